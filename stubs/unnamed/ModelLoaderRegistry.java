// Stand-in for the image loader's model loader registry, read by ResourceDiskCacheGenerator.
package unnamed;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory loaderFactory = new MultiModelLoaderFactory();
}
