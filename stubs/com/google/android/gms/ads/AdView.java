/*
 * Stand-in for the ad SDK's banner view (the SDK is not served): a plain placeholder strip, grey
 * while empty and blue-grey once a banner request is loaded. No ad server is asked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#8a8f99"));
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.parseColor("#5c7a99"));
    }
}
