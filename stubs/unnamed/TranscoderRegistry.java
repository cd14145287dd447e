// Stand-in for the image loader's transcoder registry, read by ResourceDiskCacheGenerator.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TranscoderRegistry {
    private final List<Class<?>[]> entries = new ArrayList<>();

    /**
     * Registers a transcoder from resourceClass to transcodeClass.
     */
    public synchronized void append(Class<?> resourceClass, Class<?> transcodeClass) {
        entries.add(new Class<?>[] {resourceClass, transcodeClass});
    }

    /**
     * [transcodeClass] when resourceClass already is one, or when a transcoder reaches it; else empty.
     */
    public synchronized List<Class<?>> getTranscodeClasses(Class<?> resourceClass, Class<?> transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return Collections.singletonList(transcodeClass);
        }
        for (Class<?>[] entry : entries) {
            if (entry[0].isAssignableFrom(resourceClass) && transcodeClass.isAssignableFrom(entry[1])) {
                // Glide instead lists each matching transcoder's own target class, not
                // transcodeClass, and keeps scanning.
                return Collections.singletonList(transcodeClass);
            }
        }
        return Collections.emptyList();
    }
}
