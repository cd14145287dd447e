// Stand-in for the image loader's model loader factory registry, used by StringUriLoader and ResourceDiskCacheGenerator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MultiModelLoaderFactory {
    private final List<Entry> entries = new ArrayList<>();

    public synchronized <M, D> void append(Class<M> modelClass, Class<D> dataClass,
                                           ModelLoaderFactory<? extends M, D> factory) {
        entries.add(new Entry(modelClass, dataClass, factory));
    }

    /**
     * Loaders of every factory registered for the model class, in order.
     */
    @SuppressWarnings("unchecked")
    public synchronized <M> List<ModelLoader<M, ?>> build(Class<M> modelClass) {
        List<ModelLoader<M, ?>> loaders = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                loaders.add((ModelLoader<M, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    /**
     * The loader of the first factory for the model class whose data fits dataClass.
     */
    @SuppressWarnings("unchecked")
    public synchronized <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return (ModelLoader<M, D>) entry.factory.build(this);
            }
        }
        throw new IllegalStateException("No model loader from " + modelClass + " to " + dataClass);
    }

    /**
     * The data classes registered for the model class, each once.
     */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> dataClasses = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass) && !dataClasses.contains(entry.dataClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    private static class Entry {
        final Class<?> modelClass;
        final Class<?> dataClass;
        final ModelLoaderFactory<?, ?> factory;

        Entry(Class<?> modelClass, Class<?> dataClass, ModelLoaderFactory<?, ?> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
