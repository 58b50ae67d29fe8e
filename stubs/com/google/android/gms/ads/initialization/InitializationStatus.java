/*
 * Stand-in for the ad SDK's initialization status (the SDK is not served): the stand-in SDK has no
 * adapters to report on.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
