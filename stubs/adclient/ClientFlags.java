/*
 * Stand-in for the ad SDK's client flags (the SDK is not served): boolean settings, off unless set,
 * that may only be read once kt.a(Context) has loaded them.
 */
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.cv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientFlags {
    private static final ClientFlags CURRENT = new ClientFlags();

    private final Map<cv, Boolean> values = new ConcurrentHashMap<>();
    private volatile boolean loaded;

    public static ClientFlags current() {
        return CURRENT;
    }

    public void load(Context context) {
        loaded = true;
    }

    public void set(cv flag, boolean value) {
        values.put(flag, value);
    }

    public Object read(cv flag) {
        if (!loaded) {
            throw new IllegalStateException("Flags are read before kt.a(Context) loaded them");
        }
        return values.getOrDefault(flag, Boolean.FALSE);
    }
}
