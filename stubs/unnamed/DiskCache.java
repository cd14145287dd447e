// Stand-in for the image loader's disk cache, read by ResourceDiskCacheGenerator.
package unnamed;

import java.io.File;

public interface DiskCache {
    /**
     * The cached file for the key, or null.
     */
    File get(Key key);
}
