/*
 * Stand-in for the ad SDK's request parcel (the SDK is not served): the form in which a request
 * reaches the loaders.
 */
package adclient;

public final class RequestParcel {
}
