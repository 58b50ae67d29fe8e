/*
 * Stand-in for the ad SDK's ad formats (the SDK is not served).
 */
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
