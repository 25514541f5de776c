/*
 * Base class for stream sources that feed transfer timing and byte counts to registered
 * TimeoutManager listeners, which turn them into a bitrate estimate. A transfer runs as
 * transferStarted, then any number of notifyBytesTransferred calls, then transferEnded; the
 * dataSpec field holds the current spec between the first and last of these. Each listener is
 * updated while synchronized on that listener. Nothing is counted unless the source was built with
 * isNetwork true.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class BaseTransferListenerSupport implements StreamDataSource {
    public final boolean isNetwork;
    public final ArrayList listeners;
    /**
     * Stays equal to the list size through addTransferListener, and every loop here runs up to
     * this count.
     */
    public int listenerCount;
    public StreamDataSpec dataSpec;

    public BaseTransferListenerSupport(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    /**
     * Adds i to each listener's pending byte tally. It must run after transferStarted, because a
     * network source reads dataSpec here.
     */
    public final void notifyBytesTransferred(int i) {
        StreamDataSpec dataSpec = this.dataSpec;
        String tag = MediaStateChecker.TAG;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            TimeoutManager timeoutManager = (TimeoutManager) this.listeners.get(i2);
            boolean network = this.isNetwork;
            synchronized (timeoutManager) {
                SyncLock2 lock = TimeoutManager.LOCK;
                boolean counted;
                if (network) {
                    int flags = dataSpec.flags;
                    counted = true;
                } else {
                    counted = false;
                }
                if (counted) {
                    timeoutManager.bytesTransferred += (long) i;
                }
            }
        }
    }

    /**
     * Closes one transfer on each listener. The time since startTimeMs is added to durationMs and
     * the pending bytes to totalBytes. If any time has passed, a sample weighted by the square
     * root of the bytes goes to the estimator. For example, 125000 bytes in 500 ms gives 125000 *
     * 8000 / 500 = 2,000,000 bits per second, with weight 353.
     */
    public final void transferEnded() {
        StreamDataSpec dataSpec = this.dataSpec;
        String tag = MediaStateChecker.TAG;
        for (int i = 0; i < this.listenerCount; i++) {
            TimeoutManager timeoutManager = (TimeoutManager) this.listeners.get(i);
            boolean network = this.isNetwork;
            synchronized (timeoutManager) {
                SyncLock2 lock = TimeoutManager.LOCK;
                boolean counted;
                if (network) {
                    int flags = dataSpec.flags;
                    counted = true;
                } else {
                    counted = false;
                }
                if (counted) {
                    // Precondition: a matching transferStarted has raised activeCount above zero.
                    DecorationUiUtils.checkCondition(timeoutManager.activeCount > 0);
                    timeoutManager.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int elapsedMs = (int) (elapsedRealtime - timeoutManager.startTimeMs);
                    long durationMs = timeoutManager.durationMs + ((long) elapsedMs);
                    timeoutManager.durationMs = durationMs;
                    long totalBytes = timeoutManager.totalBytes;
                    long bytes = timeoutManager.bytesTransferred;
                    timeoutManager.totalBytes = totalBytes + bytes;
                    if (elapsedMs > 0) {
                        timeoutManager.estimator.addSample((int) Math.sqrt(bytes), (bytes * 8000.0f) / elapsedMs);
                        // The published bitrate is refreshed only after 2000 ms of total duration
                        // or 524288 total bytes, so early samples are gathered without being
                        // exposed.
                        if (durationMs >= 2000 || timeoutManager.totalBytes >= 524288) {
                            timeoutManager.bitrate = (long) timeoutManager.estimator.getEstimate();
                        }
                        timeoutManager.report(elapsedMs, timeoutManager.bytesTransferred, timeoutManager.bitrate);
                        // Restarting the window here means the next transferEnded on a
                        // still-active listener measures only new time and bytes.
                        timeoutManager.startTimeMs = elapsedRealtime;
                        timeoutManager.bytesTransferred = 0L;
                    }
                    timeoutManager.activeCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void checkListeners() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TimeoutManager) this.listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(StreamDataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            TimeoutManager timeoutManager = (TimeoutManager) this.listeners.get(i);
            boolean network = this.isNetwork;
            synchronized (timeoutManager) {
                SyncLock2 lock = TimeoutManager.LOCK;
                if (network) {
                    // Only the first of several overlapping transfers sets the start time, so
                    // concurrent transfers share one timing window.
                    if (timeoutManager.activeCount == 0) {
                        timeoutManager.clock.getClass();
                        timeoutManager.startTimeMs = SystemClock.elapsedRealtime();
                    }
                    timeoutManager.activeCount++;
                }
            }
        }
    }

    @Override
    public final void addTransferListener(TimeoutManager timeoutManager) {
        timeoutManager.getClass();
        ArrayList arrayList = this.listeners;
        // A listener that is already registered is ignored, so it is counted only once.
        if (arrayList.contains(timeoutManager)) {
            return;
        }
        arrayList.add(timeoutManager);
        this.listenerCount++;
    }
}
