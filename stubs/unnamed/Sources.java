// Stand-in for the configured data source that UrlRewriter reads.
package unnamed;

public final class Sources {
    public static final ConfigValue<DataSource> dataSource = new ConfigValue<>(null);

    private Sources() {
    }
}
