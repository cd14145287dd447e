// Stand-in for the image loader's cache of resource classes per class triple, read by ResourceDiskCacheGenerator.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class ModelToResourceClassCache {
    /**
     * A reusable look-up key; whoever takes it out owns it until it is set back.
     */
    public final AtomicReference<MultiClassKey> resourceClassKeyRef = new AtomicReference<>();
    /**
     * Guarded by itself.
     */
    public final Map<MultiClassKey, List<Class<?>>> resourceClassCache = new HashMap<>();
}
