/*
 * Disposal action with two modes, chosen by the constructor that built it, stored in kind and read
 * by run. In mode 0, run removes key from the target set. Then, only if that removal changed the
 * set and the secondary set lacks key, it passes key to every callback in the holder's list. In
 * mode 1, run detaches an observer from a lifecycle and, when a fragment host was given, removes a
 * listener from that host. The four Object fields hold different types in each mode and are cast
 * back in run.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class LifecycleCallbackRemover implements Disposer {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object secondary;
    public final Object holder;

    /**
     * Mode 0: target and secondary are sets and holder supplies the callback list, so run expects
     * the casts made in case 0 to succeed.
     */
    public LifecycleCallbackRemover(Set target, Object key, Set secondary, AnchorSource holder) {
        this.kind = 0;
        this.target = target;
        this.key = key;
        this.secondary = secondary;
        this.holder = holder;
    }

    public LifecycleCallbackRemover(LifecycleHolder target, ViewObserver secondary, androidx.fragment.app.d key, FragmentListener holder) {
        this.kind = 1;
        this.target = target;
        this.secondary = secondary;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Object obj = this.key;
                boolean removed = ((Set) this.target).remove(obj);
                // Both tests are needed: a key still present in the secondary set, or a key that
                // was not in the target set, triggers no callbacks.
                if (!((Set) this.secondary).contains(obj) && removed) {
                    List list = (List) ((AnchorSource) this.holder).getValue();
                    // Notify the callbacks from last to first
                    if (list instanceof RandomAccess) {
                        int index = ((Collection) list).size() - 1;
                        if (index >= 0) {
                            while (true) {
                                // next is computed before the call so the loop stops right after
                                // index 0; a list of three entries calls indices 2, 1, then 0.
                                int next = index - 1;
                                ((CallbackEntry) list.get(index)).callback.invoke(obj);
                                if (next < 0) {
                                    return;
                                }
                                index = next;
                            }
                        }
                    } else {
                        for (CallbackEntry entry : (List<CallbackEntry>) CollectionsKt.W((Iterable) list)) {
                            entry.callback.invoke(obj);
                        }
                    }
                }
                return;
            }
            default: {
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.target;
                lifecycleHolder.lifecycle().removeObserver((ViewObserver) this.secondary);
                androidx.fragment.app.d fragmentHost = (androidx.fragment.app.d) this.key;
                // The fragment host is optional in mode 1; with null only the lifecycle observer
                // is removed.
                if (fragmentHost != null) {
                    FragmentListener listener = (FragmentListener) this.holder;
                    fragmentHost.o.remove(listener);
                }
                return;
            }
        }
    }
}
