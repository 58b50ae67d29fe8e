package ads;

import com.google.android.gms.ads.LoadAdError;

/**
 * Answers AdLoader.load: onAdLoaded with the loaded AdLoader, or onAdFailedToLoad.
 */
public abstract class LoadCallback {
    public void onAdLoaded(AdLoader ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
