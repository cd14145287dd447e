// Stand-in for the data source: the origin ResourceDiskCacheGenerator reports, and what DataSourceFactory instantiates.
package unnamed;

public class DataSource {
    /**
     * Data read back from the cache of transformed resources.
     */
    public static final DataSource RESOURCE_DISK_CACHE = new DataSource();

    /**
     * A new source, distinct from this one.
     */
    public DataSource createInstance() {
        return new DataSource();
    }
}
