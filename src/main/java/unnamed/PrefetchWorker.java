/*
 * Schedules and runs RecyclerView item prefetch in the time before the next frame.
 * setPrefetchRange stores each view's scroll delta and posts this runnable once; run then sets a
 * deadline from the latest drawing time among visible views and calls prefetchAll. prefetchAll
 * turns every visible view's prefetch positions into reusable tasks, sorts them and fetches each,
 * going one level into nested lists. deadlineNanos is zero while nothing is posted and is reset to
 * zero after each run.
 */
package unnamed;

import android.os.Trace;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    /**
     * No code in this class reads or writes it.
     */
    public static final ThreadLocal prefetchThread = new ThreadLocal();
    /**
     * One comparator instance, shared by all workers, orders the task list in prefetchAll.
     */
    public static final MultiSortComparator pool = new MultiSortComparator(16);
    /**
     * Views whose prefetch positions this worker serves; run and prefetchAll skip any whose window
     * is not visible.
     */
    public ArrayList<RecyclerView> views;
    /**
     * Added to the drawing time to push the deadline toward the next frame.
     */
    public long frameDelayNanos = 0;
    public long deadlineNanos = 0;
    /**
     * Reused between runs so task objects are not reallocated; entries past the current batch are
     * left with a null view.
     */
    public ArrayList<PrefetchTask> tasks;

    /**
     * Gets or creates the holder for position i within deadline j and puts it into the recycler's
     * cache or pool, so a later layout can take it without binding.
     */
    public static ItemHolder prefetchPositionWithDeadline(RecyclerView recyclerView, int i, long j) {
        int childCount = recyclerView.f.J();
        for (int i2 = 0; i2 < childCount; i2++) {
            ItemHolder attached = RecyclerView.I(recyclerView.f.I(i2));
            // If a holder found by the first loop already has position i and is not invalid,
            // nothing is fetched and null is returned.
            if (attached.position == i && !attached.isInvalid()) {
                return null;
            }
        }
        ViewRecycler recycler = recyclerView.c;
        // The finally block makes the call after the fetch run even when the recycler throws.
        try {
            recyclerView.P();
            ItemHolder holder = recycler.getViewHolderForPosition(j, i);
            if (holder != null) {
                // A bound, valid holder goes back through recycleView; any other holder goes
                // straight to the recycled pool with false.
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToRecycledPool(holder, false);
                }
            }
            return holder;
        } finally {
            recyclerView.Q(false);
        }
    }

    public final void setPrefetchRange(RecyclerView recyclerView, int i, int i2) {
        // Posts only when the s flag is set and nothing is already scheduled, so repeated scroll
        // updates within one frame queue a single run.
        if (recyclerView.s && this.deadlineNanos == 0) {
            this.deadlineNanos = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        PrefetchRegistry registry = recyclerView.j1;
        registry.prefetchDx = i;
        registry.prefetchDy = i2;
    }

    /**
     * The first pass counts positions so the task list grows at most once; the second pass fills
     * tasks from each registry's pairs, and the last pass fetches them in sorted order.
     */
    public final void prefetchAll(long j) {
        ArrayList<PrefetchTask> arrayList2 = this.tasks;
        ArrayList<RecyclerView> arrayList3 = this.views;
        int size = arrayList3.size();
        int i3 = 0;
        for (int i4 = 0; i4 < size; i4++) {
            RecyclerView recyclerView = (RecyclerView) arrayList3.get(i4);
            if (recyclerView.getWindowVisibility() == 0) {
                PrefetchRegistry registry = recyclerView.j1;
                registry.collectPrefetchPositions(recyclerView, false);
                i3 += registry.count;
            }
        }
        arrayList2.ensureCapacity(i3);
        int i5 = 0;
        for (int i6 = 0; i6 < size; i6++) {
            RecyclerView recyclerView2 = (RecyclerView) arrayList3.get(i6);
            if (recyclerView2.getWindowVisibility() == 0) {
                PrefetchRegistry registry2 = recyclerView2.j1;
                // The view's velocity is taken as |dx| + |dy|; with dx 30 and dy -50 it is 80.
                int abs = Math.abs(registry2.prefetchDy) + Math.abs(registry2.prefetchDx);
                // prefetchArray holds (position, distance) pairs, so count 2 with [5, 40, 6, 120]
                // yields tasks for positions 5 and 6.
                for (int i7 = 0; i7 < registry2.count * 2; i7 += 2) {
                    PrefetchTask task;
                    if (i5 >= arrayList2.size()) {
                        task = new PrefetchTask();
                        arrayList2.add(task);
                    } else {
                        task = (PrefetchTask) arrayList2.get(i5);
                    }
                    int[] iArr = registry2.prefetchArray;
                    int i8 = iArr[i7 + 1];
                    // A task is immediate when its distance is within the velocity: with velocity
                    // 80, distance 40 is immediate and 120 is not.
                    task.immediate = i8 <= abs;
                    task.viewVelocity = abs;
                    task.distanceToItem = i8;
                    task.view = recyclerView2;
                    task.position = iArr[i7];
                    i5++;
                }
            }
        }
        Collections.sort(arrayList2, pool);
        int i9 = 0;
        while (i9 < arrayList2.size()) {
            PrefetchTask task = (PrefetchTask) arrayList2.get(i9);
            RecyclerView recyclerView3 = task.view;
            // The loop stops at the first task with no view; tasks are cleared after they run, so
            // entries left from a larger earlier batch have a null view.
            if (recyclerView3 == null) {
                break;
            }
            // Immediate tasks get an unbounded deadline, so they are fetched even when the frame
            // budget has run out.
            long j2 = task.immediate ? Long.MAX_VALUE : j;
            ItemHolder holder = prefetchPositionWithDeadline(recyclerView3, task.position, j2);
            if (holder != null && holder.nestedRecyclerView != null && holder.isBound() && !holder.isInvalid()) {
                // The prefetched item holds a nested list: prefetch inside it as well.
                RecyclerView recyclerView4 = (RecyclerView) holder.nestedRecyclerView.get();
                if (recyclerView4 != null) {
                    // When the nested list's C flag is set and f.J() is not zero, its animations
                    // are ended and every view, scrap entry and cached view is recycled before
                    // nested positions are collected.
                    if (recyclerView4.C && recyclerView4.f.J() != 0) {
                        ViewRecycler recycler = recyclerView4.c;
                        ItemAnimatorBase animator = recyclerView4.L;
                        if (animator != null) {
                            animator.endAnimations();
                        }
                        LayoutManagerBase layoutManager = recyclerView4.n;
                        if (layoutManager != null) {
                            layoutManager.removeAndRecycleAllViews(recycler);
                            recyclerView4.n.removeAndRecycleScrap(recycler);
                        }
                        ((ArrayList) recycler.attachedScrap).clear();
                        recycler.recycleAndClearCachedViews();
                    }
                    PrefetchRegistry registry3 = recyclerView4.j1;
                    // Passing true collects the nested list's own positions rather than those
                    // driven by the outer scroll.
                    registry3.collectPrefetchPositions(recyclerView4, true);
                    if (registry3.count != 0) {
                        try {
                            int i12 = TraceHelper.flags;
                            Trace.beginSection("RV Nested Prefetch");
                            LayoutState layoutState = recyclerView4.k1;
                            AdapterBase adapter = recyclerView4.m;
                            // The nested layout state is set for a fresh, non-measuring,
                            // non-pre-layout pass with the adapter's current item count before
                            // nested positions are fetched.
                            layoutState.layoutStep = 1;
                            layoutState.itemCount = adapter.getItemCount();
                            layoutState.inPreLayout = false;
                            layoutState.trackOldChangeHolders = false;
                            layoutState.isMeasuring = false;
                            for (int i11 = 0; i11 < registry3.count * 2; i11 += 2) {
                                // Nested positions always use the frame deadline j, even when the
                                // outer task was immediate.
                                prefetchPositionWithDeadline(recyclerView4, registry3.prefetchArray[i11], j);
                            }
                        } finally {
                            int i13 = TraceHelper.flags;
                            Trace.endSection();
                        }
                    }
                }
            }
            // Clearing every field releases the RecyclerView reference and marks the task as free
            // for the next batch.
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
            i9++;
        }
    }

    @Override
    public final void run() {
        // The deadline comes from the latest drawing time among visible views; if no view is
        // visible it stays 0 and no prefetch runs.
        ArrayList<RecyclerView> arrayList = this.views;
        try {
            int i = TraceHelper.flags;
            Trace.beginSection("RV Prefetch");
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                long j = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    RecyclerView recyclerView = (RecyclerView) arrayList.get(i2);
                    if (recyclerView.getWindowVisibility() == 0) {
                        j = Math.max(recyclerView.getDrawingTime(), j);
                    }
                }
                if (j != 0) {
                    // Drawing time in ms becomes ns before frameDelayNanos is added: 1000 ms with
                    // a 16,000,000 ns delay gives 1,000,016,000,000 ns.
                    prefetchAll(TimeUnit.MILLISECONDS.toNanos(j) + this.frameDelayNanos);
                }
            }
        } finally {
            // Reset in finally so that setPrefetchRange can post again even after a failed run.
            this.deadlineNanos = 0;
            int i3 = TraceHelper.flags;
            Trace.endSection();
        }
    }
}
