/*
 * Starts loading an ad for a format in one of two ways, chosen by two boolean flags: it either
 * calls ea0 directly or wraps the same call in an AdLoadTask and passes that to bh0.b.execute. An
 * instance only wraps a ResponseData to report its response id.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.ea0;
import com.google.android.gms.internal.ads.kt;

import adclient.ClientFlags;
import adclient.ResponseData;

public class AdLoader {
    private final ResponseData responseInfo;

    public AdLoader(ResponseData responseData) {
        this.responseInfo = responseData;
    }

    public static void load(Context context, AdFormat adFormat, AdRequest adRequest, LoadCallback callback) {
        // The public entry point always passes a null tag.
        loadAd(context, adFormat, adRequest, null, callback);
    }

    private static void loadAd(final Context context, final AdFormat adFormat, final AdRequest adRequest, final String tag, final LoadCallback callback) {
        // kt.a(context) runs on every call, before either flag is read.
        kt.a(context);
        // Both flags must be true to go through AdLoadTask. If either is false, the ea0 load runs
        // inline; for example, cv.k true with kt.ta false takes the else branch.
        if (((Boolean) cv.k.e()).booleanValue() && ((Boolean) ClientFlags.current().read(kt.ta)).booleanValue()) {
            bh0.b.execute(new AdLoadTask(context, adFormat, adRequest, tag, callback));
        } else {
            new ea0(context, adFormat, adRequest == null ? null : adRequest.getRequestParcel(), tag).b(callback);
        }
    }

    public String getResponseId() {
        return this.responseInfo.getResponseId();
    }
}
