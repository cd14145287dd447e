// Stand-in for the image loader's shared context, read by ResourceDiskCacheGenerator through DecodeHelper.
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class LoaderContext {
    public final Registry registry;
    public final ArrayPool arrayPool;

    public LoaderContext(Registry registry, ArrayPool arrayPool) {
        this.registry = registry;
        this.arrayPool = arrayPool;
    }
}
