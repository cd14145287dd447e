/*
 * Performs the navigation that was held back while the ad was on screen. It reads the fragment's
 * pendingPosition, sends that category's id and title to SecondActivity as the "data_main" bundle,
 * and then requests a new ad. pendingPosition must be set before the ad is shown, because it is
 * read only at dismissal.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.SecondActivity;

/**
 * Once the interstitial is dismissed, opens the category that was tapped and loads the next ad.
 */
public class InterstitialDismissCallback extends FullScreenContentCallback {
    public final CategoryListFragment fragment;

    public InterstitialDismissCallback(CategoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CategoryItem currentItem = fragment.categories.get(fragment.pendingPosition);
        Intent intent = new Intent(fragment.context, SecondActivity.class);
        Bundle args = new Bundle();
        args.putInt("category_id", currentItem.id);
        args.putString("category_title", currentItem.title);
        intent.putExtra("data_main", args);
        fragment.startActivity(intent);
        fragment.loadInterstitialAd();
    }
}
