/*
 * Stand-in for the ad SDK's full-screen ad callback (the SDK is not served):
 * onAdDismissedFullScreenContent() is called when the shown ad was closed.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
