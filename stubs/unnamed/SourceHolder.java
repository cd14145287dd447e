// Stand-in for the holder whose data source DataSourceFactory reads.
package unnamed;

public class SourceHolder {
    public final DataSource dataSource;

    public SourceHolder(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
