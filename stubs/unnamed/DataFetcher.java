// Stand-in for the image loader's data fetcher, started by ResourceDiskCacheGenerator.
package unnamed;

import com.bumptech.glide.Priority;

public interface DataFetcher<T> {
    void loadData(Priority priority, DataCallback<? super T> callback);

    void cancel();

    Class<T> getDataClass();

    /**
     * Told when the data is loaded or the load failed.
     */
    interface DataCallback<T> {
        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
