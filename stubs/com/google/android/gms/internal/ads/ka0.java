/*
 * Stand-in for the ad SDK's exception reporter (the SDK is not served): reports go to the log,
 * under the tag "Ads".
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ka0 {
    private ka0() {
    }

    public static ka0 c(Context context) {
        return new ka0();
    }

    public void a(Throwable throwable, String where) {
        Log.e("Ads", "Exception reported from " + where, throwable);
    }
}
