/*
 * Adapts a StorageListener into a one-argument function over Database values. Branch 0 registers
 * the listener for that database on the accessor's entries, and any other branch unregisters it
 * from the accessor's keys.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int branch;
    public final StorageAccessor owner;
    public final StorageListener listener;

    public DispatchFunction(StorageAccessor accessor, StorageListener handler, int branch) {
        this.branch = branch;
        this.owner = accessor;
        this.listener = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (branch) {
            case 0: {
                Database entry = (Database) arg;
                // getClass acts as a null check, so a null argument throws before the registry is
                // touched.
                entry.getClass();
                owner.entries.register(entry, listener);
                return Unit.INSTANCE;
            }
            default: {
                Database map = (Database) arg;
                map.getClass();
                owner.keys.unregister(map, listener);
                return Unit.INSTANCE;
            }
        }
    }
}
