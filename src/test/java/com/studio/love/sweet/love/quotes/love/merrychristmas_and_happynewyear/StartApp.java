/*
 * Launches MainActivity and lets queued and background work settle for about two seconds. It then
 * prints the title, each tab's text and the first tab's CategoryItem entries, and draws the whole
 * window into target/screen.png. Reading happens only after the settling loop, so that lists
 * filled asynchronously and the laid-out window size are in place.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import unnamed.CategoryItem;
import unnamed.CategoryListFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (`mvn -q test -Dtest=StartApp`, see README): runs MainActivity in Robolectric,
 * prints what the screen shows and writes target/screen.png. The test suite does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Twenty rounds of idling plus a 100 ms sleep give background threads about two seconds to
        // post their results to the main thread.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println(((TextView) activity.findViewById(R.id.title_main)).getText());
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            System.out.println("[" + activity.tabLayout.getTabAt(i).getText() + "]");
        }
        // The first fragment of pagerAdapter.fragmentList is cast to CategoryListFragment, so any
        // other first fragment makes this throw ClassCastException.
        for (CategoryItem item : ((CategoryListFragment) activity.pagerAdapter.fragmentList.get(0)).categories) {
            System.out.println(item.title + " (" + item.count + "): " + item.preview);
        }
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws
        // IllegalArgumentException if either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because of GraphicsMode NATIVE; under the legacy mode
        // the image would not show the UI.
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The quality of 100 has no effect for PNG,
        // which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
