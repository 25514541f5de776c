/*
 * Runs one round of a recurring named task and returns how long to wait before the next round.
 * Kind 0, built with a TaskQueue2, scans its connections and closes at most one idle connection
 * per round; once the queue is empty it cancels the cleanup registry. Kind 1, built with a
 * FrameWriter, writes the next frame. A return of 0 asks to run again at once, -1 means nothing
 * more to schedule, and any other value is a delay in nanoseconds.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ScheduledTaskRunner extends NamedTask {
    public final int kind;
    public final Object target;

    public ScheduledTaskRunner(TaskQueue2 taskQueue, String str) {
        super(str, true);
        this.kind = 0;
        this.target = taskQueue;
    }

    @Override // unnamed.NamedTask
    public final long runOnce() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TaskQueue2 taskQueue = (TaskQueue2) obj;
                long nanoTime = System.nanoTime();
                // Cutoff for expiry: a connection idle since before now - keepAliveNs + 1 has been
                // idle at least keepAliveNs. E.g. now 10000 and keepAlive 3000 give 7001, so a
                // connection idle since 7000 qualifies. j then drops to each older match, so the
                // oldest expired connection wins.
                long j = (nanoTime - taskQueue.keepAliveNs) + 1;
                Iterator it = ((ConcurrentLinkedQueue) taskQueue.connections).iterator();
                it.getClass();
                QueuedConnection queuedConnection = null;
                QueuedConnection queuedConnection2 = null;
                QueuedConnection queuedConnection3 = null;
                long j2 = Long.MAX_VALUE;
                int i2 = 0;
                int i3 = 0;
                while (it.hasNext()) {
                    QueuedConnection queuedConnection4 = (QueuedConnection) it.next();
                    queuedConnection4.getClass();
                    synchronized (queuedConnection4) {
                        // Connections still in use are only counted; idle ones are checked for
                        // expiry and tracked for the longest idle time.
                        if (taskQueue.inUseCount(queuedConnection4, nanoTime) > 0) {
                            i2++;
                        } else {
                            long j3 = queuedConnection4.idleSinceNs;
                            if (j3 < j) {
                                queuedConnection = queuedConnection4;
                                j = j3;
                            }
                            i3++;
                            if (j3 < j2) {
                                queuedConnection3 = queuedConnection4;
                                j2 = j3;
                            }
                        }
                    }
                }
                if (queuedConnection != null) {
                    queuedConnection2 = queuedConnection;
                } else if (i3 > taskQueue.maxIdle) {
                    queuedConnection2 = queuedConnection3;
                    j = j2;
                } else {
                    j = -1;
                }
                if (queuedConnection2 != null) {
                    evict: {
                        synchronized (queuedConnection2) {
                            // Rechecked under the connection's lock: if it gained calls or was
                            // used again since the scan, its idleSinceNs differs and it is kept.
                            if (!queuedConnection2.activeCalls.isEmpty() || queuedConnection2.idleSinceNs != j) {
                                break evict;
                            }
                            queuedConnection2.evicted = true;
                            ((ConcurrentLinkedQueue) taskQueue.connections).remove(queuedConnection2);
                        }
                        Closeables.closeQuietly(queuedConnection2.resource);
                        if (((ConcurrentLinkedQueue) taskQueue.connections).isEmpty()) {
                            RunnerRegistry runnerRegistry = (RunnerRegistry) taskQueue.cleanupQueue;
                            synchronized (runnerRegistry.runner) {
                                if (runnerRegistry.cancelAll()) {
                                    runnerRegistry.runner.onChanged(runnerRegistry);
                                }
                            }
                        }
                    }
                    // Returns 0 whether or not the eviction happened, so the scan repeats at once.
                    return 0L;
                }
                if (queuedConnection3 != null) {
                    // Waits until the longest-idle connection reaches keepAliveNs, e.g. idle since
                    // 7500 with keepAlive 3000 and now 10000 gives 500.
                    return (j2 + taskQueue.keepAliveNs) - nanoTime;
                }
                if (i2 > 0) {
                    return taskQueue.keepAliveNs;
                }
                return -1L;
            default:
                FrameWriter frameWriter = (FrameWriter) obj;
                try {
                    // writeNext may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // writeNext returning true reschedules the task at once. Returning false, or
                    // an IOException reported through FrameWriter.fail, ends the schedule with -1.
                    if (frameWriter.writeNext()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    FrameWriter.fail(frameWriter, e, 2);
                }
                return -1L;
        }
    }

    public ScheduledTaskRunner(FrameWriter frameWriter) {
        super(Analytics.concat(new StringBuilder(), frameWriter.name, " writer"), true);
        this.kind = 1;
        this.target = frameWriter;
    }
}
