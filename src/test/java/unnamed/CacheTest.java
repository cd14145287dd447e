/*
 * Exercises Glide-style resources and a size-bounded LRU cache. A 4x2 ARGB_8888 bitmap takes 4*2*4
 * = 32 bytes, so a 64-byte cache holds exactly two of them. BitmapResource.recycle returns the
 * bitmap to a BitmapPoolAdapter, which recycles it, and that is observable through isRecycled.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheTest {
    @Test
    public void resourcesSizeAndRecycle() {
        BitmapResource bitmap = res();
        assertEquals(32, bitmap.getSize());
        bitmap.recycle();
        // the pool adapter recycles what it is given
        assertTrue(bitmap.bitmap.isRecycled());
        assertEquals(3, new ByteArrayResource(new byte[3]).getSize());
    }

    @Test
    public void cacheEvictsLeastRecentlyUsed() {
        SizeBoundedCache cache = new SizeBoundedCache(64);
        // Evicted resources go to this Engine listener with its ResourceRecycler, and b's recycled
        // bitmap below is how that is observed.
        cache.listener = new Engine(new ResourceRecycler());
        BitmapResource a = res(), b = res();
        cache.put("a", a);
        cache.put("b", b);
        // Reading "a" makes it the most recently used, which leaves "b" as the eviction candidate.
        cache.get("a");
        // The third 32-byte entry would bring the total to 96, over the limit of 64, so one
        // eviction happens: b goes and a stays.
        cache.put("c", res());
        assertTrue(b.bitmap.isRecycled());
        assertFalse(a.bitmap.isRecycled());
        assertNull(cache.get("b"));
    }

    private static BitmapResource res() {
        return new BitmapResource(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888), new BitmapPoolAdapter());
    }
}
