/*
 * Reads and writes fields in an Android Parcel, each framed by a header of two ints: size, then
 * id. writeKey opens a field and back-patches the size of the one before it. skipToKey hops from
 * header to header inside the window from startPosition to endPosition. createChild opens a nested
 * window on the same parcel that shares the caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends VersionedParcelBase {
    public final String indent;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final SparseIntArray positions = new SparseIntArray();
    public int currentKey = -1;
    public int currentKeyEnd = -1;
    public int currentPosition;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    public ParcelWriter(Parcel parcel, int i, int i2, String str, CacheMap cacheMap, CacheMap cacheMap2, CacheMap cacheMap3) {
        super(cacheMap, cacheMap2, cacheMap3);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = i2;
        this.currentPosition = i;
        this.indent = str;
    }

    @Override // unnamed.VersionedParcelBase
    public final ParcelWriter createChild() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.currentPosition;
        // A child of an instance that has not moved past its start inherits this window's end;
        // otherwise the child's window ends at the current position.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        int i2 = i;
        return new ParcelWriter(parcel, iDataPosition, i2, Analytics.appendAll(new StringBuilder(), this.indent, "  "), this.readCache, this.writeCache, this.classCache);
    }

    @Override // unnamed.VersionedParcelBase
    public final boolean skipToKey(int i) {
        // Walks the (size, id) field headers until the requested id is found or the end is reached.
        while (true) {
            int i2 = this.currentKeyEnd;
            if (this.currentPosition >= this.endPosition) {
                return i2 == i;
            }
            if (i2 == i) {
                break;
            }
            // Ids are compared as decimal strings. For example, when seeking id 10 after reaching
            // id 2, "2" sorts after "10" and the search returns false.
            if (String.valueOf(i2).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int i3 = this.currentPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(i3);
            int i4 = parcel.readInt();
            this.currentKeyEnd = parcel.readInt();
            // The stored size includes the header's own two ints, so adding it lands on the next
            // header.
            this.currentPosition += i4;
        }
        return true;
    }

    @Override // unnamed.VersionedParcelBase
    public final void writeKey(int i) {
        int i2 = this.currentKey;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        if (i2 >= 0) {
            // Back-patches the size of the previously written field.
            int i3 = sparseIntArray.get(i2);
            int iDataPosition = parcel.dataPosition();
            int i4 = iDataPosition - i3;
            parcel.setDataPosition(i3);
            parcel.writeInt(i4);
            parcel.setDataPosition(iDataPosition);
        }
        this.currentKey = i;
        sparseIntArray.put(i, parcel.dataPosition());
        // The zero is a placeholder for the size, and the next writeKey call overwrites it.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }
}
