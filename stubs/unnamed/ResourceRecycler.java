// Stand-in for the engine's resource recycler, called by SizeBoundedCache on eviction.
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public class ResourceRecycler {
    /**
     * Recycles the resource at once; the flag is taken as given.
     */
    public void recycle(Resource<?> resource, boolean forceNextFrame) {
        // Glide defers this to the main thread when forceNextFrame is set.
        resource.recycle();
    }
}
