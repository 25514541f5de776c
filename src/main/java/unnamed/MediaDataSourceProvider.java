/*
 * Supplies a new FetcherFactory built with 9 on each createSource call, and reports
 * MediaDataSource, through rxc.a.b, as its type.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceProvider implements SourceFactoryProvider {
    @Override
    public final SourceFactory createSource() {
        return new FetcherFactory(9);
    }

    @Override
    public final av7 type() {
        return rxc.a.b(MediaDataSource.class);
    }
}
