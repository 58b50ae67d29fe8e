/*
 * Stand-in for the ad SDK's flag loader (the SDK is not served): a(Context) loads the client flags
 * before they are read; ta is the second flag that ads.AdLoader reads.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import adclient.ClientFlags;

public final class kt {
    public static final cv ta = new cv("ta");

    private kt() {
    }

    public static void a(Context context) {
        ClientFlags.current().load(context);
    }
}
