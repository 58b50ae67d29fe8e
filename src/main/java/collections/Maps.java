package collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tuples.Pair;

public final class Maps {
    private Maps() {
    }

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }

    /** A hash map capacity that holds size entries without growing, at the load factor 0.75. */
    public static int capacityFor(int size) {
        if (size < 3) {
            return size + 1;
        }
        return (int) (size / 0.75f + 1.0f);
    }

    /** A map of the pairs, in their order; a later pair replaces an earlier one's value. */
    public static <K, V> Map<K, V> toMap(List<Pair<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>(capacityFor(pairs.size()));
        for (Pair<K, V> pair : pairs) {
            map.put(pair.first(), pair.second());
        }
        return map;
    }
}
