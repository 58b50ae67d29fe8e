/*
 * Stand-in for the ad SDK's entry point (the SDK is not served): initialization has nothing to
 * set up and answers the listener at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import adinit.InitializationListener;
import adinit.InitializationStatus;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
