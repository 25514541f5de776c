/*
 * Pairs a Room database handle with a new EntryStore created with argument 1.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ClientState {
    public final RoomDatabase handle;
    public final EntryStore store;

    public ClientState(RoomDatabase handle) {
        this.handle = handle;
        this.store = new EntryStore(1);
    }
}
