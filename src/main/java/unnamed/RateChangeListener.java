/*
 * Reacts to any rating change, whatever its value or source, by recording "is_rate" in
 * MainActivity's preferences, dismissing its dialog and opening the store listing for the running
 * package. apply() writes to disk in the background but updates the in-memory preferences at once.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;

import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.MainActivity;

/**
 * A rating stores "is_rate", closes the rate dialog and opens the app's store page.
 */
public class RateChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RateChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.preferencesEditor.putBoolean("is_rate", true).apply();
        activity.dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
