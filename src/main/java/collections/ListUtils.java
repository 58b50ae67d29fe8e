package collections;

import java.util.ArrayList;
import java.util.List;

import tuples.Pair;

public final class ListUtils {
    private ListUtils() {
    }

    /** Pairs the elements by index, as far as the shorter list goes. */
    public static <A, B> List<Pair<A, B>> zip(List<A> first, List<B> second) {
        int size = Math.min(first.size(), second.size());
        List<Pair<A, B>> pairs = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair<>(first.get(i), second.get(i)));
        }
        return pairs;
    }
}
