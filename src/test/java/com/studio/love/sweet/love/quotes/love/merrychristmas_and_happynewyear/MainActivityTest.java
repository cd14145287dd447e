/*
 * Drives MainActivity under Robolectric to check its title and tabs, navigation from the category
 * list, the gif strip and the image grids, the info and favourite menus, and the rate dialog on
 * back. Each test starts a fresh activity with start(), which also idles the main looper so that
 * work posted during setup has run. Taps are sent as real down and up touch events so they pass
 * through RecyclerItemClickListener. Started activities are read back from Robolectric's queue of
 * started intents.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import unnamed.CardListFragment;
import unnamed.CategoryListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() moves the activity through create, start, resume and visible, and idling the looper
     * afterwards runs whatever those steps posted.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The row must already be laid out, because findViewByPosition returns null otherwise. A point
     * one pixel inside the row's top-left corner stays on that child, and the 10 ms gap between
     * down and up keeps the gesture a single tap.
     */
    static void tap(RecyclerView recycler, int position) {
        View row = recycler.getLayoutManager().findViewByPosition(position);
        float x = row.getX() + 1, y = row.getY() + 1;
        long now = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call removes one intent from the queue, so a second call checks the next launch. The
     * key names the bundle extra to return.
     */
    static Bundle nextStarted(MainActivity activity, Class<?> target, String key) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra(key);
    }

    /**
     * Only the offline case changes anything: clearing both the mobile and the wifi network info
     * makes connectivity checks see no network. Passing true leaves the default state.
     */
    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!online) {
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
            shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        }
    }

    @Test
    public void startShowsTitleAndThreeTabs() {
        MainActivity activity = start();
        assertEquals("Happy New Year", ((TextView) activity.findViewById(R.id.title_main)).getText().toString());
        assertEquals(3, activity.tabLayout.getTabCount());
        assertEquals("CATEGORY", activity.tabLayout.getTabAt(0).getText());
        assertEquals("CARD", activity.tabLayout.getTabAt(1).getText());
        assertEquals("GIF", activity.tabLayout.getTabAt(2).getText());
    }

    @Test
    public void categoryTapOpensItsWishesAndEverySecondTapGoesThroughTheInterstitial() {
        // The first tap starts SecondActivity directly. The second tap records pendingPosition 1
        // and still starts SecondActivity with category 1, the path InterstitialDismissCallback
        // takes after the ad is dismissed.
        MainActivity activity = start();
        CategoryListFragment fragment = (CategoryListFragment) activity.pagerAdapter.fragmentList.get(0);
        assertTrue(fragment.categories.size() > 1);
        assertEquals(fragment.categories.size(), fragment.mainRecycler.getAdapter().getItemCount());
        assertNotNull(fragment.interstitialAd);

        tap(fragment.mainRecycler, 0);
        Bundle first = nextStarted(activity, SecondActivity.class, "data_main");
        assertEquals(fragment.categories.get(0).id, first.getInt("category_id"));
        assertEquals(fragment.categories.get(0).title, first.getString("category_title"));

        tap(fragment.mainRecycler, 1);
        assertEquals(1, fragment.pendingPosition);
        Bundle second = nextStarted(activity, SecondActivity.class, "data_main");
        assertEquals(fragment.categories.get(1).id, second.getInt("category_id"));
    }

    @Test
    public void gifStripOpensTheGifPagerOnlineAndToastsOffline() {
        MainActivity activity = start();
        CategoryListFragment fragment = (CategoryListFragment) activity.pagerAdapter.fragmentList.get(0);
        assertEquals(View.VISIBLE, fragment.horizontalRecycler.getVisibility());
        assertEquals(39, fragment.horizontalRecycler.getAdapter().getItemCount());
        tap(fragment.horizontalRecycler, 1);
        Bundle data = nextStarted(activity, PagerImageActivity.class, "data");
        assertEquals(1, data.getInt("img_position"));
        assertEquals(2, data.getInt("type"));

        // Going offline after start leaves the strip visible, so this checks only the tap path: it
        // must show a toast and start nothing.
        setOnline(false);
        tap(fragment.horizontalRecycler, 0);
        assertEquals("Please connect internet!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gifStripIsHiddenOffline() {
        // Set before start(), so the fragment finds no network when it builds the strip.
        setOnline(false);
        CategoryListFragment fragment = (CategoryListFragment) start().pagerAdapter.fragmentList.get(0);
        assertEquals(View.GONE, fragment.horizontalRecycler.getVisibility());
    }

    @Test
    public void cardAndGifTapsOpenThePagerWithTheirType() {
        MainActivity activity = start();
        // Tabs 1 and 2 hold the card grid and the gif grid, and the tab index is also the expected
        // type. false skips the page animation.
        for (int tab = 1; tab <= 2; tab++) {
            activity.viewPager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idle();
            CardListFragment grid = (CardListFragment) activity.pagerAdapter.fragmentList.get(tab);
            assertEquals(tab == 1 ? 45 : 39, grid.gridRecycler.getAdapter().getItemCount());
            tap(grid.gridRecycler, 2);
            Bundle data = nextStarted(activity, PagerImageActivity.class, "data");
            assertEquals(2, data.getInt("img_position"));
            assertEquals(tab, data.getInt("type"));
        }
    }

    @Test
    public void cardImagesLoadFromTheStorageBucket() throws Exception {
        // Builds a bucket directory that holds only img/1.jpg and points storage.bucket at it, so
        // the first card must load and the second must stay empty.
        File bucket = Files.createTempDirectory("bucket").toFile();
        new File(bucket, "img").mkdirs();
        Files.copy(new File("stubs/bucket/img/1.jpg").toPath(), new File(bucket, "img/1.jpg").toPath());
        String previous = System.setProperty("storage.bucket", bucket.getPath());
        // Clears the shared Glide instance so the next load builds a new one and no cached result
        // from another test can serve the request.
        Glide.tearDown();
        try {
            MainActivity activity = start();
            activity.viewPager.setCurrentItem(1, false);
            CardListFragment grid = (CardListFragment) activity.pagerAdapter.fragmentList.get(1);
            ImageView first = null, second = null;
            // Loading is asynchronous, so the loop polls up to 100 times at 50 ms, about five
            // seconds, and idles the main looper each time so Glide's callbacks can run. It stops
            // once the first cell has a drawable.
            for (int i = 0; i < 100 && (first == null || first.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                first = grid.gridRecycler.getLayoutManager().findViewByPosition(0).findViewById(R.id.image_item);
                second = grid.gridRecycler.getLayoutManager().findViewByPosition(1).findViewById(R.id.image_item);
            }
            assertNotNull(first.getDrawable());
            assertNull(second.getDrawable());
        } finally {
            // Restores the earlier value so later tests see the original bucket.
            System.setProperty("storage.bucket", previous);
        }
    }

    @Test
    public void infoDialogButtonsOpenTheirPages() {
        MainActivity activity = start();
        String[] urls = {"https://play.google.com/store/apps/developer?id=Example+Developer", "https://sites.google.com/site/exampleapps/home"};
        // Index i pairs each dialog button with the address it must open. The dialog is opened
        // again from the menu on each pass, and each button must also dismiss it.
        int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
        for (int i = 0; i < 2; i++) {
            shadowOf(activity).clickMenuItem(R.id.action_more_infor);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(urls[i], shadowOf(activity).getNextStartedActivity().getDataString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void favoriteMenuOpensFavorites() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_favorite);
        // Only the target class matters here; no "none" extra exists, so the returned bundle is
        // null and is ignored.
        nextStarted(activity, FavoriteActivity.class, "none");
    }

    @Test
    public void backAsksForARatingUntilOneIsGiven() {
        // The three starts share the app's preferences. The first takes "later" and leaves is_rate
        // unset. The second rates and stores the flag. The third finds it set, so back creates no
        // dialog and finishes the activity directly.
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        ((TextView) activity.dialog.findViewById(R.id.tv_later)).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());

        activity = start();
        activity.onBackPressed();
        TextView message = activity.dialog.findViewById(R.id.dialog_message);
        assertTrue(message.getText().toString().startsWith("How do you rate " + activity.getString(R.string.app_name)));
        ((RatingBar) activity.dialog.findViewById(R.id.rating_bar)).setRating(5);
        // The setRating call above still fires the change listener, which dismisses the dialog,
        // stores is_rate and opens the store page.
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.preferences.getBoolean("is_rate", false));
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());

        activity = start();
        activity.onBackPressed();
        assertNull(activity.dialog);
        assertTrue(activity.isFinishing());
    }
}
