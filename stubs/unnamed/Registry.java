// Stand-in for the image loader's registry, read by ResourceDiskCacheGenerator and handed on by ComponentFactory.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Registry {
    public final ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry();
    public final DecoderRegistry decoderRegistry = new DecoderRegistry();
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();
    public final ModelToResourceClassCache modelToResourceClassCache = new ModelToResourceClassCache();

    /**
     * The registered loaders for files that handle this one.
     */
    public List<ModelLoader<File, ?>> getModelLoaders(File model) {
        List<ModelLoader<File, ?>> loaders = new ArrayList<>();
        for (ModelLoader<File, ?> loader : modelLoaderRegistry.loaderFactory.build(File.class)) {
            if (loader.handles(model)) {
                loaders.add(loader);
            }
        }
        // An empty list is returned here, where Glide throws when no loader handles the model.
        return loaders;
    }
}
