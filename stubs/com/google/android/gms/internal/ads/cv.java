/*
 * Stand-in for the ad SDK's flag (the SDK is not served): a named flag whose value is kept by
 * adclient.ClientFlags. k is one of the two flags that ads.AdLoader reads.
 */
package com.google.android.gms.internal.ads;

import adclient.ClientFlags;

public final class cv {
    public static final cv k = new cv("k");

    private final String name;

    public cv(String name) {
        this.name = name;
    }

    public Object e() {
        return ClientFlags.current().read(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
