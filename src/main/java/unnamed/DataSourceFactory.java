/*
 * Returns a new instance from the holder's current data source on each get, or null while that
 * source is unset.
 */
package unnamed;

public final class DataSourceFactory implements Factory {
  public final SourceHolder holder;

  public DataSourceFactory(SourceHolder holder) {
      this.holder = holder;
  }

  @Override
  public final Object get() {
      DataSource source = holder.dataSource;
      return source == null ? null : source.createInstance();
  }
}
