/*
 * Immutable holder pairing a content Uri with a byte size and an index, all three set only by the
 * constructor.
 */
package unnamed;

import android.net.Uri;

public final class ContentRef {

    public final Uri uri;
    public final long sizeBytes;
    public final int index;

    public ContentRef(Uri uri, long sizeBytes, int index) {
        this.uri = uri;
        this.sizeBytes = sizeBytes;
        this.index = index;
    }

}
