// Stand-in for the image loader's fetcher generator interface, implemented by ResourceDiskCacheGenerator.
package unnamed;

public interface DataFetcherGenerator {
    /**
     * Starts the next fetch; false if there is none to start.
     */
    boolean startNext();

    void cancel();

    /**
     * Told which fetcher produced data, or failed.
     */
    interface FetcherReadyCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                                Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
