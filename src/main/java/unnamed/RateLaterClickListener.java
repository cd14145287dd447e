/*
 * Dismisses MainActivity's rate dialog and then finishes the activity; "is_rate" is left unset.
 */
package unnamed;

import android.view.View;

import com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear.MainActivity;

/**
 * "later" closes the rate dialog and leaves the app.
 */
public class RateLaterClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateLaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
