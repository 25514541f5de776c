/*
 * Gathers PrefetchTask objects built from its PrefetchScheduler's parent semaphore and slots;
 * index is fixed at construction, while items grows by one for each addItem call that finds a
 * parent.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemCollector {
    public final PrefetchScheduler config;
    public final int index;
    public final ArrayList items;

    public ItemCollector(PrefetchScheduler config, int i) {
        this.config = config;
        this.index = i;
        this.items = new ArrayList();
    }

    public final void addItem(int i) {
        PrefetchScheduler prefetchScheduler = this.config;
        PermitSemaphore permitSemaphore = prefetchScheduler.parent;
        // Without a parent no task is built and items stays unchanged.
        if (permitSemaphore == null) {
            return;
        }
        PrefetchTask prefetchTask = new PrefetchTask(permitSemaphore, i, prefetchScheduler.slots, null);
        this.items.add(prefetchTask);
    }
}
