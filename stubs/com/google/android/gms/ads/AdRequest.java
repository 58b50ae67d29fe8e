/*
 * Stand-in for the ad SDK's request (the SDK is not served): a plain request that carries no
 * targeting and hands its RequestParcel to the loaders.
 */
package com.google.android.gms.ads;

import adclient.RequestParcel;

public final class AdRequest {
    private final RequestParcel requestParcel;

    private AdRequest(Builder builder) {
        this.requestParcel = new RequestParcel();
    }

    public RequestParcel getRequestParcel() {
        return requestParcel;
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
