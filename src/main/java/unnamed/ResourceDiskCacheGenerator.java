/*
 * Looks in the disk cache for an already decoded and transformed resource and starts loading it.
 * startNext pairs each source key with each usable resource class, builds a ResourceCacheKey and
 * asks the disk cache for a file. On a hit it starts the first model loader for that file whose
 * fetcher has a load path. Indices and loaders are kept in fields, so each call resumes where the
 * last one stopped, and the fetcher reports back to the callback through onDataReady or
 * onLoadFailed.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResourceDiskCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    public final DecodeHelper<?> decodeHelper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment selects class 0.
     */
    public int resourceClassIndex = -1;
    public int sourceIdIndex;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * Volatile so that cancel sees the fetcher most recently assigned by startNext.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;

    public ResourceCacheKey resourceCacheKey;

    public ResourceDiskCacheGenerator(DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.decodeHelper = decodeHelper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        List<Key> sourceIds = decodeHelper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }

        // Resource classes for this model, resource and transcode class; computed once and cached per combination
        Registry registry = decodeHelper.context.registry;
        Class<?> modelClass = decodeHelper.model.getClass();
        Class<?> requestedResourceClass = decodeHelper.resourceClass;
        Class<?> transcodeClass = decodeHelper.transcodeClass;
        ModelToResourceClassCache classCache = registry.modelToResourceClassCache;
        // Borrows the pooled lookup key, or makes a new one if it is taken, and returns it to the
        // pool after the lookup.
        MultiClassKey lookupKey = classCache.resourceClassKeyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new MultiClassKey(modelClass, requestedResourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = requestedResourceClass;
            lookupKey.third = transcodeClass;
        }
        List<Class<?>> resourceClasses;
        synchronized (classCache.resourceClassCache) {
            resourceClasses = classCache.resourceClassCache.getOrDefault(lookupKey, null);
        }
        classCache.resourceClassKeyRef.set(lookupKey);
        if (resourceClasses == null) {
            List<Class<?>> found = new ArrayList<>();
            resourceClasses = found;
            ModelLoaderRegistry loaderRegistry = registry.modelLoaderRegistry;
            List<Class<?>> dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.loaderFactory.getDataClasses(modelClass);
            }
            // Keeps each distinct resource class that a decoder makes from one of the model's data
            // classes and that a transcoder can turn into the transcode class.
            for (Class<?> dataClass : dataClasses) {
                for (Class<?> registeredResourceClass : registry.decoderRegistry
                        .getResourceClasses(dataClass, requestedResourceClass)) {
                    if (!registry.transcoderRegistry
                            .getTranscodeClasses(registeredResourceClass, transcodeClass).isEmpty()
                            && !found.contains(registeredResourceClass)) {
                        found.add(registeredResourceClass);
                    }
                }
            }
            List<Class<?>> cachedClasses = Collections.unmodifiableList(resourceClasses);
            // Stored under a new key because the pooled lookup key is overwritten by later calls.
            synchronized (classCache.resourceClassCache) {
                classCache.resourceClassCache.put(
                        new MultiClassKey(modelClass, requestedResourceClass, transcodeClass), cachedClasses);
            }
        }

        // For a File transcode class an empty list just ends the search; for any other class it
        // means no load path exists.
        if (resourceClasses.isEmpty()) {
            if (File.class.equals(decodeHelper.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException(
                    "Failed to find any load path from " + decodeHelper.model.getClass() + " to " + decodeHelper
                            .transcodeClass);
        }
        // Steps through resource classes before source keys. With 2 keys and 3 classes the order
        // is (0,0),(0,1),(0,2),(1,0),(1,1),(1,2), and then the method returns false.
        while (modelLoaders == null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }
                resourceClassIndex = 0;
            }

            Key sourceId = sourceIds.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation<?> transformation =
                    decodeHelper.getTransformation(resourceClass);
            resourceCacheKey =
                    new ResourceCacheKey(decodeHelper.context.arrayPool, sourceId,
                            decodeHelper.signature, decodeHelper.width,
                            decodeHelper.height, transformation, resourceClass,
                            decodeHelper.options
                    );

            cacheFile = decodeHelper.getDiskCache().get(resourceCacheKey);
            // A hit keeps its source key for onDataReady and restarts the loaders at zero; a miss
            // keeps the loop running.
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = decodeHelper.context.registry.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }

        // Cleared so that a cancel during the search cannot reach a fetcher from an earlier call.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(cacheFile, decodeHelper.width,
                            decodeHelper.height, decodeHelper.options
                    );
            // A loader may return null, and a fetcher starts only if its data class has a load
            // path. If every loader fails, false is returned and the indices stay in place for the
            // next call.
            if (loadData != null && decodeHelper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(decodeHelper.priority, this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Read once so that the null check and the cancel use the same value of the volatile
        // field.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // Reports the source key of the cache hit together with the resource cache key.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE, resourceCacheKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(resourceCacheKey, e, loadData.fetcher,
                DataSource.RESOURCE_DISK_CACHE
        );
    }
}
