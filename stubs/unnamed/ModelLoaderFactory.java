// Stand-in for the image loader's model loader factory, implemented by StringUriLoader's factories.
package unnamed;

public interface ModelLoaderFactory<M, D> {
    ModelLoader<M, D> build(MultiModelLoaderFactory multiFactory);
}
