/*
 * Holds the arguments of one rewarded ad load. When run, it builds an nd0 from the context and ad
 * unit id and passes the request's parcel and the callback to its d.
 */
package rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.nd0;

/**
 * A Runnable responsible to load RewardedAd asynchronously.
 */
public final class RewardedLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest requestWrapper;
    public final RewardedLoadCallback callback;

    public RewardedLoadTask(Context context, String adUnitId, AdRequest requestWrapper, RewardedLoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.requestWrapper = requestWrapper;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            new nd0(this.context, this.adUnitId).d(this.requestWrapper.getRequestParcel(), this.callback);
        } catch (IllegalStateException e) {
            ka0.c(this.context).a(e, "RewardedAd.load");
        }
    }
}
