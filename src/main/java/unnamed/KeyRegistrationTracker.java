/*
 * Announces a key's removal when released, but only if the key has left the current item list.
 * Both the item list and the listener list are read at release time, so release uses their latest
 * values. The key is dropped from pendingKeys before the retained check, so a second release of
 * the same key finds it absent and notifies nobody. A key in retainedKeys is still removed from
 * the pending set but never announced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class KeyRegistrationTracker implements Releasable {
    public final Object key;
    public final Set pendingKeys;
    public final Set retainedKeys;
    public final AnchorSource itemsState;
    public final AnchorSource listenersState;

    public KeyRegistrationTracker(Object obj, Set pendingKeys, Set retainedKeys, AnchorSource itemsState, AnchorSource listenersState) {
        this.key = obj;
        this.pendingKeys = pendingKeys;
        this.retainedKeys = retainedKeys;
        this.itemsState = itemsState;
        this.listenersState = listenersState;
    }

    @Override
    public final void release() {
        ArrayList arrayList;
        boolean contains;
        List per = (List) this.itemsState.getValue();
        // The RandomAccess branch uses indexed reads; the iterator branch gives the same content
        // keys in the same order.
        if (per instanceof RandomAccess) {
            arrayList = new ArrayList(per.size());
            int size = ((Collection) per).size();
            for (int i = 0; i < size; i++) {
                arrayList.add(((NavEntry) per.get(i)).contentKey);
            }
        } else {
            Iterable iterable = (Iterable) per;
            // The capacity is only a hint from collectionSizeOrDefault, with 10 as the fallback.
            arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(((NavEntry) it.next()).contentKey);
            }
        }
        Object obj = this.key;
        boolean contains2 = arrayList.contains(obj);
        Set set = this.pendingKeys;
        // A key still present in the list leaves pendingKeys untouched and stops here.
        if (contains2) {
            contains = false;
        } else {
            contains = set.remove(obj);
        }
        // For example, a key that was pending and is not retained gets announced. A key that was
        // not pending, or that is retained, returns silently.
        if (!contains || this.retainedKeys.contains(obj)) {
            return;
        }
        // Listeners are notified from the last registered to the first
        List list = (List) this.listenersState.getValue();
        if (list instanceof RandomAccess) {
            // With three listeners the loop visits indices 2, 1 and 0 and ends when i3 drops below
            // 0. An empty list gives -1 and invokes nothing.
            int size2 = ((Collection) list).size() - 1;
            if (size2 >= 0) {
                int i2 = size2;
                while (true) {
                    int i3 = i2 - 1;
                    ((ListenerEntry) list.get(i2)).callback.invoke(obj);
                    if (i3 < 0) {
                        return;
                    } else {
                        i2 = i3;
                    }
                }
            }
        } else {
            Iterator it2 = CollectionsKt.reversed((Iterable) list).iterator();
            while (it2.hasNext()) {
                ((ListenerEntry) it2.next()).callback.invoke(obj);
            }
        }
    }
}
