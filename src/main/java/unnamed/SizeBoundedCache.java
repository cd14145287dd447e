/*
 * LRU memory cache that weighs each resource by its byte size. On eviction it passes the resource
 * to the engine's recycler, but only when a listener has been set.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class SizeBoundedCache extends LruCache implements MemoryCache {
    public MemoryCache.ResourceRemovedListener listener;

    public SizeBoundedCache(long size) {
        super(size);
    }

    @Override
    public int getWeight(Object item) {
        Resource value = (Resource) item;
        // A null entry counts as weight 1.
        return value == null ? 1 : value.getSize();
    }

    @Override
    public void onEviction(Object key, Object item) {
        Resource oldValue = (Resource) item;
        if (listener != null && oldValue != null) {
            ((Engine) listener).resourceRecycler.recycle(oldValue, true);
        }
    }
}
