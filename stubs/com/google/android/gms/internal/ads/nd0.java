/*
 * Stand-in for the ad SDK's rewarded ad loader (the SDK is not served): no ad server is asked;
 * d(request, callback) makes a response with a new id and hands an AdLoader for it to the callback.
 * An empty ad unit is refused with an IllegalStateException.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.UUID;

import adclient.RequestParcel;
import adclient.ResponseData;

import ads.AdLoader;

import rewarded.RewardedLoadCallback;

public final class nd0 {
    private final String adUnitId;

    public nd0(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(RequestParcel requestParcel, RewardedLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("The ad unit ID must not be empty.");
        }
        callback.onAdLoaded(new AdLoader(new ResponseData(UUID.randomUUID().toString())));
    }
}
