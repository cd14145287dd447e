// Stand-in for the image loader's model loader, implemented by StringUriLoader.
package unnamed;

public interface ModelLoader<M, D> {
    LoadData<D> buildLoadData(M model, int width, int height, Options options);

    boolean handles(M model);

    /**
     * The fetcher that loads the data.
     */
    class LoadData<D> {
        public final DataFetcher<D> fetcher;

        public LoadData(DataFetcher<D> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
