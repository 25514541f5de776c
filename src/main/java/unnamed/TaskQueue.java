/*
 * Storage depends on the constructor argument: type 1 holds an ObjectMap, and any other type holds
 * an ArrayDeque of Runnables. drain works only on the deque form and clear only on the map form;
 * calling either on the other form fails at its cast.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue implements QueueOperations {

    public final Object queue;
    public boolean draining;
    public boolean paused;
    public boolean active = true;

    public TaskQueue(int type) {
        switch (type) {
            case 1:
                this.queue = new ObjectMap();
                break;
            default:
                this.queue = new ArrayDeque();
                break;
        }
    }

    public void drain() {
        ArrayDeque q = (ArrayDeque) this.queue;
        // Re-entry guard: a task that calls drain returns at once, and the outer loop goes on to
        // the next task.
        if (this.draining) return;

        this.draining = true;
        try {
            // Stops when the deque is empty or when paused and active are both true; null entries
            // are skipped.
            while (!q.isEmpty() && !(this.paused && this.active)) {
                Runnable r = (Runnable) q.poll();
                if (r != null) {
                    r.run();
                }
            }
        } finally {
            // Reset in finally, so a task that throws does not leave draining set.
            this.draining = false;
        }
    }

    public void clear() {
        ObjectMap map = (ObjectMap) this.queue;
        Object[] keys = map.keys;
        long[] controls = map.metadata;
        int capacity = controls.length - 2;

        if (capacity >= 0) {
            int i = 0;
            while (true) {
                long group = controls[i];

                // Groups in which every byte has its high bit set and bit 6 clear are passed over;
                // only bytes below 0x80 count as occupied slots.
                if ((((~group << 7) & group) & 0x8080808080808080L) != 0x8080808080808080L) {
                    // the last group may hold fewer than 8 slots
                    int slots = 8 - (~(i - capacity) >>> 31);
                    // At i == capacity the line above gives 8 - 1 = 7, otherwise 8 - 0 = 8; each
                    // pass shifts group right by one byte.
                    for (int j = 0; j < slots; j++) {
                        if (((int)group & 0xFF) < 0x80) {
                            int slotIndex = (i << 3) + j;
                            Object k = keys[slotIndex];
                            if (k instanceof ObjectPool) {
                                ObjectPool complex = (ObjectPool) k;
                                Object[] slots2 = complex.items;
                                int cSize = complex.size;

                                for(int idx = 0; idx < cSize; ++idx) {
                                    Object p = slots2[idx];
                                }
                            }
                        }
                        group >>= 8;
                    }

                    if (slots != 8) {
                        break;
                    }
                }

                if (i == capacity) {
                    break;
                }
                i++;
            }
        }

        map.clear();
    }
}
