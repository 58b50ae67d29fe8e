package rewarded;

import com.google.android.gms.ads.LoadAdError;

import ads.AdLoader;

/**
 * Answers a RewardedLoadTask: onAdLoaded with the loaded ad, or onAdFailedToLoad.
 */
public abstract class RewardedLoadCallback {
    public void onAdLoaded(AdLoader ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
