// Stand-in for the image loader's memory cache interface, implemented by SizeBoundedCache.
package unnamed;

public interface MemoryCache {
    /**
     * Told of resources that leave the cache.
     */
    interface ResourceRemovedListener {
    }
}
