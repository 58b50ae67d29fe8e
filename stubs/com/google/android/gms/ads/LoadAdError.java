/*
 * Stand-in for the ad SDK's load error (the SDK is not served).
 */
package com.google.android.gms.ads;

public final class LoadAdError {
}
