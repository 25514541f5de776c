/*
 * Carries an Android MediaDataSource as a UiComponents value, holding only that reference.
 */
package unnamed;

import android.media.MediaDataSource;

public final class MediaDataSourceWrapper extends UiComponents {
    public final MediaDataSource dataSource;

    public MediaDataSourceWrapper(MediaDataSource mediaDataSource) {
        this.dataSource = mediaDataSource;
    }
}
