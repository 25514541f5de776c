/*
 * Stores a data source entry together with the time it was last updated, on top of PaddingLayout's
 * state.
 */
package unnamed;

public final class DataSourceState extends PaddingLayout {
    public long lastUpdateTime;
    public DataSourceEntry dataSource;
}
