/*
 * Immutable holder that pairs an AbstractSafeParcelable with a string tag and a long timestamp,
 * all set once in the constructor.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableRecord {

    public final AbstractSafeParcelable parcelable;
    public final String tag;
    public final long timestamp;

    public ParcelableRecord(AbstractSafeParcelable parcelable, String tag, long timestamp) {
        this.parcelable = parcelable;
        this.tag = tag;
        this.timestamp = timestamp;
    }
}
