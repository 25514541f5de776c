/*
 * Pairs a Room database with a new ResourceBuffer created at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ResourceHolder {
    public final ResourceBuffer buffer;
    public final RoomDatabase source;

    public ResourceHolder(RoomDatabase scopeHolder) {
        this.source = scopeHolder;
        this.buffer = new ResourceBuffer(7);
    }
}
