/*
 * Stand-in for the ad SDK's ad response loader (the SDK is not served): no ad server is asked;
 * b(callback) makes a response with a new id for the format and request and hands an AdLoader
 * for it to the callback.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.UUID;

import com.google.android.gms.ads.AdFormat;

import adclient.RequestParcel;
import adclient.ResponseData;

import ads.AdLoader;
import ads.LoadCallback;

public final class ea0 {
    public ea0(Context context, AdFormat adFormat, RequestParcel requestParcel, String tag) {
    }

    public void b(LoadCallback callback) {
        callback.onAdLoaded(new AdLoader(new ResponseData(UUID.randomUUID().toString())));
    }
}
