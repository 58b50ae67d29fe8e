/*
 * Stand-in for the ad SDK's ad formats (the SDK is not served).
 */
package adapi;

public enum AdFormat {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
