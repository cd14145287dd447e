/*
 * Turns a string model into a Uri and hands loading to a Uri loader for the same data type.
 * parseUri builds the Uri, and buildLoadData returns null when parsing fails or the Uri loader
 * rejects the result. Each of the three nested factories wraps the Uri loader that the
 * multi-factory provides for its data type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link ModelLoader} that translates Strings to Uris and loads them with the provided Uri loader.
 *
 * @param <Data> The type of data that can be loaded from the uri (InputStream, ParcelFileDescriptor
 *               etc).
 */
public class StringUriLoader<Data> implements ModelLoader {
    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object source, int width, int height,
                                              Options options) {
        String model = (String) source;
        Uri uri = parseUri(model);
        if (uri == null || !uriLoader.handles(uri)) {
            return null;
        }
        return uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public boolean handles(Object source) {
        String model = (String) source;
        return true;
    }

    /**
     * Null or empty input gives null, and a leading slash marks an absolute file path. Any other
     * string is parsed and, if it has no scheme, treated as a file path. So a relative path such
     * as images/a.png becomes a file uri, while a string starting with content: keeps its parsed
     * form.
     */
    private static Uri parseUri(String model) {
        Uri uri;

        if (TextUtils.isEmpty(model)) {
            uri = null;
        } else if (model.charAt(0) == '/') {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            final String scheme = uri.getScheme();
            if (scheme == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        return uri;
    }

    /**
     * Loads {@link AssetFileDescriptor}s from {@link String}s.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(
                MultiModelLoaderFactory multiFactory
        ) {
            return new StringUriLoader<>(multiFactory.build(Uri.class,
                    AssetFileDescriptor.class));
        }
    }

    /**
     * Loads {@link ParcelFileDescriptor}s from {@link String}s.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<String, ParcelFileDescriptor> {

        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory
                                                                       multiFactory) {
            return new StringUriLoader<>(
                    multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Loads {@link InputStream}  from {@link String}s.
     */
    public static class StreamFactory implements ModelLoaderFactory<String, InputStream> {

        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }
}
