/*
 * Robolectric tests of PagerImageActivity for the card type (1) and the gif type (2). Each test
 * goes through launch(), which passes img_position and type inside a Bundle under the "data"
 * extra. Results that arrive later, such as Glide drawables or a started chooser, are fetched
 * through await(), which keeps idling the main looper until a value appears. The share test
 * compares the shared copy with the source file under the storage.bucket directory and checks that
 * no Glide disk-cache file is left open. The other tests cover offline sharing, a denied
 * permission, and back press with the interstitial.
 */
package com.studio.love.sweet.love.quotes.love.merrychristmas_and_happynewyear;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class PagerImageActivityTest {

    /**
     * setup() runs the lifecycle through resume, and idling the main looper afterwards runs
     * everything posted during it, so the test only looks once those callbacks have run.
     */
    private PagerImageActivity launch(int position, int type) {
        Bundle data = new Bundle();
        data.putInt("img_position", position);
        data.putInt("type", type);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PagerImageActivity.class).putExtra("data", data);
        PagerImageActivity activity = Robolectric.buildActivity(PagerImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Tries up to 500 times, idling the looper and sleeping 10 ms between tries, which gives
     * Glide's background decoding about five seconds to post its result. The last value read is
     * returned, which is null if nothing ever arrived, and the caller's dereference then fails.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T result = null;
        for (int i = 0; i < 500 && (result = value.get()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    /**
     * Glide keeps one process-wide instance, so tearing it down after each test keeps one test's
     * engine and caches out of the next.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void opensAtPositionWithTitleAndImage() throws Exception {
        String[] titles = {"Wish Card", "Wish Gif"};
        // viewPager is read through a static field, so each assert relies on it pointing at the
        // pager of the activity just launched.
        for (int type = 1; type <= 2; type++) {
            PagerImageActivity activity = launch(1, type);
            assertEquals(1, PagerImageActivity.viewPager.getCurrentItem());
            assertEquals(type == 1 ? 45 : 39, PagerImageActivity.viewPager.getAdapter().getCount());
            assertEquals(titles[type - 1], ((TextView) activity.findViewById(R.id.title_page_image)).getText().toString());
            // Asks the adapter for the page at index 1, the one the pager opened at, and treats
            // its root view as the ImageView.
            Fragment page = (Fragment) PagerImageActivity.viewPager.getAdapter().instantiateItem(PagerImageActivity.viewPager, 1);
            // The drawable is set asynchronously, so getDrawable is polled. Type 2 must decode to
            // Glide's GifDrawable and type 1 to a plain BitmapDrawable.
            assertEquals(type == 2 ? GifDrawable.class : BitmapDrawable.class, await(((ImageView) page.getView())::getDrawable).getClass());
        }
    }

    @Test
    public void shareSendsCopiedFileToChooser() throws Exception {
        // Each row gives the file, relative to the storage.bucket directory, that page 1 of that
        // type should share, and the MIME type the share intent must carry.
        String[][] cases = {{"img/2.jpg", "image/jpeg"}, {"jpg/2.gif", "image/gif"}};
        for (int type = 1; type <= 2; type++) {
            PagerImageActivity activity = launch(1, type);
            shadowOf(activity).clickMenuItem(R.id.item_share);
            // The chooser may only be started after background work, so await polls
            // getNextStartedActivity until it is non-null.
            Intent chooser = await(() -> shadowOf(activity).getNextStartedActivity());
            // The chooser wraps the actual share intent in EXTRA_INTENT, which follows the
            // Intent.createChooser convention.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(cases[type - 1][1], share.getType());
            Uri copy = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The copy behind EXTRA_STREAM is read through the content resolver and must match the
            // source file byte for byte.
            byte[] expected = Files.readAllBytes(Paths.get(System.getProperty("storage.bucket"), cases[type - 1][0]));
            try (InputStream in = activity.getContentResolver().openInputStream(copy)) {
                assertArrayEquals(expected, in.readAllBytes());
            }
            // After each share, no descriptor of this process may still point into Glide's disk
            // cache.
            assertEquals(List.of(), openCachedFiles());
        }
    }

    // Links of this process's open descriptors into Glide's cache entries (not its journal).
    private static List<String> openCachedFiles() throws IOException {
        List<String> open = new ArrayList<>();
        // /proc/self/fd holds one symlink per open descriptor of this process. Reading a link
        // gives the path of the open file, and this only works on Linux.
        try (DirectoryStream<Path> fds = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path fd : fds) {
                // A descriptor can close between listing and reading. readSymbolicLink then
                // throws, and that entry is skipped.
                try {
                    String target = Files.readSymbolicLink(fd).toString();
                    // The journal is excluded because Glide's disk cache keeps it open for as long
                    // as the cache exists.
                    if (target.contains(DiskCache.Factory.DEFAULT_DISK_CACHE_DIR) && !target.contains("journal")) {
                        open.add(target);
                    }
                } catch (IOException closed) {
                }
            }
        }
        return open;
    }

    @Test
    public void shareOfflineToasts() {
        MainActivityTest.setOnline(false);
        PagerImageActivity activity = launch(0, 1);
        shadowOf(activity).clickMenuItem(R.id.item_share);
        assertEquals("Please connect to internet!", ShadowToast.getTextOfLatestToast());
        // A refused offline share must not create the progress dialog.
        assertNull(activity.progressDialog);
    }

    @Test
    public void deniedPermissionToasts() {
        PagerImageActivity activity = launch(0, 1);
        // Request code 1 with no permission names and a single DENIED result; the activity must
        // toast instead of going on.
        activity.onRequestPermissionsResult(1, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsInterstitialThenFinishes() {
        PagerImageActivity activity = launch(0, 1);
        // The interstitial is set during launch because InterstitialAd.load posts its callback to
        // the main looper, which launch() idles.
        assertNotNull(activity.interstitialAd);
        // show() reports the ad as shown and dismissed within the same call, so the back press
        // already leaves the activity finishing.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
