// Stand-in for the image loader's decoder registry, read by ResourceDiskCacheGenerator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DecoderRegistry {
    private final List<Class<?>[]> entries = new ArrayList<>();

    /**
     * Registers a decoder from dataClass to resourceClass.
     */
    public synchronized void append(Class<?> dataClass, Class<?> resourceClass) {
        entries.add(new Class<?>[] {dataClass, resourceClass});
    }

    /**
     * The resource classes, each once, that decoders make from dataClass and that fit resourceClass.
     */
    public synchronized List<Class<?>> getResourceClasses(Class<?> dataClass, Class<?> resourceClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Class<?>[] entry : entries) {
            if (entry[0].isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry[1])
                    && !result.contains(entry[1])) {
                result.add(entry[1]);
            }
        }
        return result;
    }
}
