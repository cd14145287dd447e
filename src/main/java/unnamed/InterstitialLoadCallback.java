/*
 * Stores each loaded interstitial in PagerImageActivity's interstitialAd field and attaches a
 * dismiss handler to it, so showing the ad later ends the activity once the user closes it. Only
 * onAdLoaded is overridden, so nothing runs when a load fails.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.PagerImageActivity;

/**
 * Keeps the loaded ad in the activity; the activity finishes once the ad is dismissed. A failed
 * load leaves interstitialAd null.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PagerImageActivity activity;

    public InterstitialLoadCallback(PagerImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }
        });
    }
}
