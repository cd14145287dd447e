/*
 * Tests model loading. StringUriLoader maps path and content strings to Uris for a wrapped loader.
 * ResourceDiskCacheGenerator starts a loader when the disk cache returns a file, and UrlRewriter
 * follows FeatureConfig flags. AsyncLoader submits a LoadTask, and LoadUrlTask loads into a
 * WebView. The test class itself is the FetcherReadyCallback: onDataFetcherReady stores key, data
 * class, source and attempted key in got, and the disk-cache tests inspect that right after
 * startNext. FakeLoader is both a ModelLoader and a DataFetcher; it records each model and
 * delivers null data at once.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;
import com.bumptech.glide.Priority;
import com.google.android.gms.tasks.Task;
import java.io.File;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest implements DataFetcherGenerator.FetcherReadyCallback {
    /**
     * The single source key given to the DecodeHelper; a cache hit must report it back as the
     * ready key.
     */
    private static final Key SOURCE = new Key() { };
    /**
     * Filled by onDataFetcherReady or, in the async test, by the overridden submit, and read right
     * after the call that fills it.
     */
    private Object[] got = new Object[1];

    @Test
    public void stringUriLoader() {
        FakeLoader<Uri, Object> uris = new FakeLoader<>(Object.class);
        StringUriLoader<Object> loader = new StringUriLoader<>(uris);
        // An absolute path, a relative path and a content URI all get load data. The first two
        // become file Uris, and the third is parsed as it is.
        for (String s : new String[] {"/a.jpg", "images/a.png", "content://x/1"}) {
            assertNotNull(loader.buildLoadData(s, 1, 1, null));
        }
        assertEquals(Arrays.asList(Uri.fromFile(new File("/a.jpg")), Uri.fromFile(new File("images/a.png")),
                Uri.parse("content://x/1")), uris.seen);
        // An empty string and an http URL must both yield null load data.
        assertNull(loader.buildLoadData("", 1, 1, null));
        assertNull(loader.buildLoadData("http://x/a", 1, 1, null));
    }

    @Test
    public void diskCacheHitStartsLoader() {
        // With a cached file, the ready callback must report Short, the File loader whose data
        // class has a registered decoder to Long; Byte has no decoder. The source is
        // RESOURCE_DISK_CACHE, and the attempted key is a ResourceCacheKey for Long.
        assertTrue(generator(new File("c"), Long.class, Long.class).startNext());
        assertArrayEquals(new Object[] {SOURCE, Short.class, DataSource.RESOURCE_DISK_CACHE}, Arrays.copyOf(got, 3));
        assertEquals(Long.class, ((ResourceCacheKey) got[3]).decodedResourceClass);
        // A null file from the disk cache is a miss, so startNext returns false.
        assertFalse(generator(null, Long.class, Long.class).startNext());
    }

    @Test
    public void noResourceClassFailsUnlessFileTranscode() {
        // Character has no decoder. With transcode class File, startNext just returns false, while
        // with Long it throws IllegalStateException.
        assertFalse(generator(new File("c"), Character.class, File.class).startNext());
        assertThrows(IllegalStateException.class, () -> generator(new File("c"), Character.class, Long.class).startNext());
    }

    @Test
    public void urlRewriterFollowsFlags() {
        String u = "http://a/$";
        // The FeatureConfig values are static and outlive this test, which is why it resets them
        // at the end.
        FeatureConfig.replaceFrom.value = "$";
        assertEquals("http://a/v", new UrlRewriter(u).apply("v"));
        FeatureConfig.queryParam.value = "p";
        // Once queryParam is "p", the value is also appended as ?p=v.
        assertEquals("http://a/v?p=v", new UrlRewriter(u).apply("v"));
        // A URL with no "$" that already carries p= must come back unchanged.
        assertEquals("http://a/?p=1", new UrlRewriter("http://a/?p=1").apply("v"));
        // A null value leaves the URL untouched.
        assertEquals(u, new UrlRewriter(u).apply(null));
        FeatureConfig.onlyAdHosts.value = true;
        // With onlyAdHosts on, this ordinary host is no longer rewritten, while the ad-network
        // host in the next line still is.
        assertEquals(u, new UrlRewriter(u).apply("v"));
        assertEquals("http://x.doubleclick.net/v?p=v", new UrlRewriter("http://x.doubleclick.net/$").apply("v"));
        FeatureConfig.onlyAdHosts.value = false;
        FeatureConfig.replaceFrom.value = FeatureConfig.queryParam.value = "";
    }

    @Test
    public void asyncLoaderSubmitsLoadTask() {
        // Runnable::run makes the executor run each task on the calling thread, so load() has
        // finished when it returns. getResult then needs no waiting; it would throw on an
        // unfinished task.
        AsyncLoader loader = new AsyncLoader(null, "t", new TaskExecutor(Runnable::run) {
            @Override
            public <T> Task<T> submit(Callable<T> callable) {
                // Records the callable so the test can check it is a LoadTask bound to this
                // loader.
                got[0] = callable;
                return super.submit(callable);
            }
        });
        assertNotNull(loader.load().getResult());
        assertSame(loader, ((LoadTask) got[0]).loader);
    }

    @Test
    public void loadUrlTaskLoadsUrl() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        new LoadUrlTask(new WebHost(view), "http://a/").run();
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals("http://a/", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * The registry has File loaders for Byte and Short and decoders from Integer and Short to
     * Long. The String-to-Integer entry has a null factory. Model "m" is asked for resource and
     * transcode classes as given.
     */
    private ResourceDiskCacheGenerator generator(File cached, Class<?> resource, Class<?> transcode) {
        Registry r = new Registry();
        MultiModelLoaderFactory loaders = r.modelLoaderRegistry.loaderFactory;
        loaders.append(String.class, Integer.class, null);
        loaders.append(File.class, Byte.class, f -> new FakeLoader<File, Byte>(Byte.class));
        loaders.append(File.class, Short.class, f -> new FakeLoader<File, Short>(Short.class));
        r.decoderRegistry.append(Integer.class, Long.class);
        r.decoderRegistry.append(Short.class, Long.class);
        DecodeHelper h = new DecodeHelper();
        h.context = new LoaderContext(r, null);
        h.model = "m";
        h.resourceClass = resource;
        h.transcodeClass = transcode;
        h.cacheKeys.add(SOURCE);
        // The same file, or null for a miss, is returned for every key.
        h.diskCache = key -> cached;
        return new ResourceDiskCacheGenerator(h, this);
    }

    /**
     * Replaces got with a new four-element array; the data d itself is not kept.
     */
    public void onDataFetcherReady(Key k, Object d, DataFetcher<?> f, DataSource s, Key attempted) {
        got = new Object[] {k, f.getDataClass(), s, attempted};
    }

    public void onDataFetcherFailed(Key k, Exception e, DataFetcher<?> f, DataSource s) { }

    static class FakeLoader<M, T> implements ModelLoader<M, T>, DataFetcher<T> {
        final Class<T> dataClass;
        final List<M> seen = new ArrayList<>();

        FakeLoader(Class<T> dataClass) {
            this.dataClass = dataClass;
        }

        public LoadData<T> buildLoadData(M model, int w, int h, Options o) {
            seen.add(model);
            return new LoadData<>(this);
        }
        public boolean handles(M model) {
            // Models starting with "http" are refused and everything else is accepted.
            return !model.toString().startsWith("http");
        }
        public void loadData(Priority p, DataCallback<? super T> cb) {
            // Data is delivered synchronously, so the ready callback has fired before startNext
            // returns.
            cb.onDataReady(null);
        }
        public void cancel() { }
        public Class<T> getDataClass() {
            return dataClass;
        }
    }
}
