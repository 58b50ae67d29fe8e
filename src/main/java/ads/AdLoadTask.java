/*
 * Holds the arguments of one ad load and, when run, builds an ea0 from the context, format,
 * request parcel and tag and calls its b with the callback. AdLoader.loadAd hands an instance to
 * bh0.b.execute instead of making that call itself.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ea0;

import adclient.RequestParcel;

/**
 * A Runnable responsible to load AdLoader asynchronously.
 */
public final class AdLoadTask implements Runnable {

    /**
     * Captured at construction, so run() uses exactly the values AdLoader.loadAd was given.
     */
    public final AdFormat adFormat;
    public final LoadCallback callback;
    public final Context context;
    public final AdRequest requestWrapper;
    public final String tag;

    public AdLoadTask(Context context, AdFormat adFormat, AdRequest requestWrapper, String tag, LoadCallback callback) {
        this.context = context;
        this.adFormat = adFormat;
        this.requestWrapper = requestWrapper;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdRequest adRequest = this.requestWrapper;
        // A null AdRequest is passed on as a null parcel rather than failing here.
        RequestParcel requestParcel = adRequest == null ? null : adRequest.getRequestParcel();
        new ea0(this.context, this.adFormat, requestParcel, this.tag).b(this.callback);
    }
}
