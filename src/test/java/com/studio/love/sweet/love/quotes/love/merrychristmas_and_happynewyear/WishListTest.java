/*
 * Robolectric tests of the category list (SecondActivity), the wish detail screen (ThirdActivity)
 * and FavoriteActivity. intent() builds the Bundle these screens read, with category id, title,
 * position and count. Each screen reads it under its own key: "data_main" for SecondActivity and
 * "data_second" for ThirdActivity. list() idles the main looper before returning the RecyclerView,
 * so adapter data posted during setup is in place. The favorite test shares state between
 * ThirdActivity and FavoriteActivity and depends on its order of toggle, pause, toggle and resume.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WishListTest {

    /**
     * The title is always "New Year Wishes", whatever id is passed. thirdStopsAtEnds expects it
     * back as the action bar title.
     */
    static Intent intent(String key, int id, int pos, int count) {
        Bundle b = new Bundle();
        b.putInt("category_id", id);
        b.putString("category_title", "New Year Wishes");
        b.putInt("content_position", pos);
        b.putInt("content_count", count);
        return new Intent().putExtra(key, b);
    }

    static ThirdActivity third(int id, int pos, int count) {
        return Robolectric.buildActivity(ThirdActivity.class, intent("data_second", id, pos, count)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static RecyclerView list(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.findViewById(R.id.second_recycler);
    }

    @Test
    public void categoryListOpensThird() {
        SecondActivity a = Robolectric.buildActivity(SecondActivity.class, intent("data_main", 2, 0, 0)).setup().get();
        RecyclerView rv = list(a);
        // Category 2 has three entries. Tapping index 1 must hand id 2, position 1 and count 3 to
        // ThirdActivity, and the count equals the list size.
        assertEquals(3, rv.getAdapter().getItemCount());
        MainActivityTest.tap(rv, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
        Bundle b = next.getBundleExtra("data_second");
        // The three ints are joined into one string, so a single assert checks them all and shows
        // all three on failure.
        assertEquals("2 1 3", b.getInt("category_id") + " " + b.getInt("content_position") + " " + b.getInt("content_count"));
    }

    @Test
    public void thirdStopsAtEnds() {
        ThirdActivity a = third(2, 1, 3);
        assertEquals("Here is to new beginnings and bright days ahead.", text(a, R.id.content_third));
        assertEquals("New Year Wishes", a.getSupportActionBar().getTitle());
        // Starting at position 1, the first click reaches 0 and the second must be ignored, so the
        // 1-based counter reads 1/3 and does not wrap.
        for (int i = 0; i < 2; i++) a.findViewById(R.id.previous_third).performClick();
        assertEquals("1/3", text(a, R.id.position_third));
        // From 0, three clicks go to 1, then 2, then stay on the last entry, which shows as 3/3
        // with the last text.
        for (int i = 0; i < 3; i++) a.findViewById(R.id.next_third).performClick();
        assertEquals("3/3", text(a, R.id.position_third));
        assertEquals("May the coming year be kind to you and those you love.", text(a, R.id.content_third));
    }

    @Test
    public void favoriteToggleShowsInFavorites() {
        third(1, 2, 4).findViewById(R.id.favorite_third).performClick();
        ActivityController<FavoriteActivity> fav = Robolectric.buildActivity(FavoriteActivity.class).setup();
        // A new FavoriteActivity lists exactly the one entry just marked, so the favorite outlives
        // the ThirdActivity that set it.
        assertEquals(1, list(fav.get()).getAdapter().getItemCount());
        // Pausing and later resuming the same FavoriteActivity checks that its list is reloaded on
        // resume and not only at creation.
        fav.pause();
        // With id -1 and count 1, position 0 must show the text just marked. Clicking favorite
        // there again takes it back off.
        ThirdActivity t = third(-1, 0, 1);
        assertEquals("May the magic of Christmas stay with you all year long.", text(t, R.id.content_third));
        t.findViewById(R.id.favorite_third).performClick();
        fav.resume();
        assertEquals(0, list(fav.get()).getAdapter().getItemCount());
    }

    @Test
    public void bannerShownWhenAdLoads() {
        // Only create() runs, so onAdLoaded, which is posted to the main looper, has not fired yet
        // and the banner stays GONE until the idle below.
        SecondActivity a = Robolectric.buildActivity(SecondActivity.class, intent("data_main", 1, 0, 0)).create().get();
        View banner = a.findViewById(R.id.av_banner_second);
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void getAppOpensStore() {
        FavoriteActivity a = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // The idle runs whatever setup posted, so the menu click happens on a settled activity.
        shadowOf(Looper.getMainLooper()).idle();
        // The menu item opens an AlertDialog. Its positive button must start a market intent
        // naming the app's package, which may be posted, hence the idle before the check.
        shadowOf(a).clickMenuItem(R.id.caption_app);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.psychologyfacts", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
