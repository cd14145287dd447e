// Stand-in for the image loader's weighted LRU cache base, extended by SizeBoundedCache.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    private final Map<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final long maxSize;
    private long currentSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * The weight an item adds toward maxSize.
     */
    protected int getWeight(Object item) {
        return 1;
    }

    /**
     * Called for each item that leaves the cache to make room or is replaced.
     */
    protected void onEviction(Object key, Object item) {
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        Object old = entries.put(key, item);
        currentSize += getWeight(item);
        if (old != null) {
            currentSize -= getWeight(old);
            if (old != item) {
                onEviction(key, old);
            }
        }
        // Evicts least recently used entries first until the weights fit.
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > maxSize && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= getWeight(eldest.getValue());
            onEviction(eldest.getKey(), eldest.getValue());
        }
        return old;
    }
}
