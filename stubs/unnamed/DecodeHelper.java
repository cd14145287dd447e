// Stand-in for the image loader's per-request decode state, read by ResourceDiskCacheGenerator.
package unnamed;

import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecodeHelper<Transcode> {
    public LoaderContext context;
    public Object model;
    public Class<?> resourceClass;
    public Class<Transcode> transcodeClass;
    public Key signature;
    public int width;
    public int height;
    public Options options;
    public Priority priority;
    public DiskCache diskCache;
    public final List<Key> cacheKeys = new ArrayList<>();
    public final Map<Class<?>, Transformation<?>> transformations = new HashMap<>();

    /**
     * The source keys of the request.
     */
    public List<Key> getCacheKeys() {
        return cacheKeys;
    }

    public Transformation<?> getTransformation(Class<?> resourceClass) {
        return transformations.get(resourceClass);
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    /**
     * True if a registered decoder turns dataClass into the requested resource class.
     */
    public boolean hasLoadPath(Class<?> dataClass) {
        return !context.registry.decoderRegistry.getResourceClasses(dataClass, resourceClass).isEmpty();
    }
}
