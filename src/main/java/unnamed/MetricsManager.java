/*
 * Keeps the current bandwidth estimate and network type for media loading and fans bandwidth
 * samples out to registered handlers. With a Context, the constructor takes the network type from
 * a lazily created shared NetworkStateMonitor and registers a StateTracker with it. Without a
 * Context, it falls back to type 0. The initial estimate for a network type comes from a
 * caller-supplied map, with fallbacks when the type is missing. notifyBytesTransferred posts each
 * sample to the handler of every listener whose thread is still running.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MetricsManager {
    public static final SyncLock2 bitrateEstimates2g;
    public static final SyncLock2 bitrateEstimates4g;
    public static final SyncLock2 bitrateEstimates3g;
    public static final SyncLock2 bitrateEstimatesLowEnd;
    public static final SyncLock2 bitrateEstimatesHighEnd;
    public static final SyncLock2 bitrateEstimatesWifi;
    public static MetricsManager instance;
    public final boolean resetOnNetworkChange;
    public final BitrateMap bitrateMap;
    public final BundleWrapper2 listenerList;
    public final Repository2 slidingPercentile;
    public final TypeSupport clock;
    public int currentNetworkType;
    public long currentBitrateEstimate;
    public long lastSampleMs;
    public long sampleStartTimeMs;
    public int streamCount;
    public long sampleBytes;
    public long sampleDurationMs;
    public long lastBitrateEstimate;

    static {
        Long rate5400k = Long.valueOf(5400000L);
        Long rate3300k = Long.valueOf(3300000L);
        Long rate2000k = Long.valueOf(2000000L);
        Long rate1300k = Long.valueOf(1300000L);
        bitrateEstimatesWifi = LazyKt.of(rate5400k, rate3300k, rate2000k, rate1300k, 760000L);
        Long rate1700k = Long.valueOf(1700000L);
        Long rate820k = Long.valueOf(820000L);
        Long rate450k = Long.valueOf(450000L);
        Long rate180k = Long.valueOf(180000L);
        bitrateEstimates4g = LazyKt.of(rate1700k, rate820k, rate450k, rate180k, 130000L);
        Long rate2300k = Long.valueOf(2300000L);
        Long rate1000k = Long.valueOf(1000000L);
        bitrateEstimates3g = LazyKt.of(rate2300k, rate1300k, rate1000k, rate820k, 570000L);
        bitrateEstimates2g = LazyKt.of(Long.valueOf(3400000L), rate2000k, Long.valueOf(1400000L), rate1000k, 620000L);
        bitrateEstimatesHighEnd = LazyKt.of(Long.valueOf(7500000L), Long.valueOf(5200000L), Long.valueOf(3700000L), Long.valueOf(1800000L), Long.valueOf(1100000L));
        bitrateEstimatesLowEnd = LazyKt.of(rate3300k, Long.valueOf(1900000L), rate1700k, Long.valueOf(1500000L), Long.valueOf(1200000L));
    }

    /**
     * Copies the caller's map, so later changes to hashMap do not affect getInitialBitrate. The
     * listener list, sliding percentile and clock are created here before the network type is
     * known.
     */
    public MetricsManager(Context context, HashMap hashMap) {
        TypeSupport typeSupport = TypeSupport.TYPE_1;
        this.bitrateMap = BitrateMap.copyOf(hashMap);
        this.listenerList = new BundleWrapper2(8);
        this.slidingPercentile = new Repository2(2, (byte) 0);
        this.clock = typeSupport;
        this.resetOnNetworkChange = true;
        if (context != null) {
            NetworkStateMonitor networkStateMonitor;
            // Locking on the monitor class lets concurrent constructors share a single monitor
            // instead of each creating one.
            synchronized (NetworkStateMonitor.class) {
                networkStateMonitor = NetworkStateMonitor.instance;
                if (networkStateMonitor == null) {
                    networkStateMonitor = new NetworkStateMonitor(context);
                    NetworkStateMonitor.instance = networkStateMonitor;
                }
            }
            int networkType;
            // The network type is read under the monitor's own lock, so a value being written at
            // the same moment is not read.
            synchronized (networkStateMonitor.lock) {
                networkType = networkStateMonitor.networkType;
            }
            this.currentNetworkType = networkType;
            this.currentBitrateEstimate = getInitialBitrate(networkType);
            // Register for network type changes, dropping listeners that were already collected.
            StateTracker stateTracker = new StateTracker(this);
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) networkStateMonitor.listeners;
            // A CopyOnWriteArrayList iterator walks a snapshot, so removing stale entries during
            // the loop does not disturb the iteration.
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                Reference reference = (WeakReference) it.next();
                if (reference.get() == null) {
                    listeners.remove(reference);
                }
            }
            // The monitor holds the tracker only weakly, so registration alone does not keep the
            // tracker, or this manager through it, from being collected.
            listeners.add(new WeakReference(stateTracker));
            ((Handler) networkStateMonitor.handler).post(new NetworkRegistrationTask(15, networkStateMonitor, stateTracker));
            return;
        }
        // Without a Context, no monitor is involved and type 0 is used for both the network type
        // and the initial estimate.
        this.currentNetworkType = 0;
        this.currentBitrateEstimate = getInitialBitrate(0);
    }

    /**
     * Looks up the type's entry, then the entry for key 0, then falls back to 1,000,000. For
     * example, with a map of {0: 2000000}, type 5 yields 2,000,000, and an empty map yields
     * 1,000,000.
     */
    public final long getInitialBitrate(int networkType) {
        Long bitrate = (Long) this.bitrateMap.get(Integer.valueOf(networkType));
        if (bitrate == null) {
            bitrate = (Long) this.bitrateMap.get(0);
        }
        return bitrate == null ? 1000000L : bitrate.longValue();
    }

    public final void notifyBytesTransferred(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        // A sample with zero elapsed time, zero bytes and an unchanged estimate is dropped. So
        // notifyBytesTransferred(0, 0, 500000) after a previous estimate of 500000 notifies
        // nobody.
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == this.lastBitrateEstimate) {
            return;
        }
        // The estimate is stored before dispatch so that an identical empty sample arriving next
        // is suppressed.
        this.lastBitrateEstimate = bitrateEstimate;
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.listenerList.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            HandlerCallbackPair handlerCallbackPair = (HandlerCallbackPair) it.next();
            Handler handler = handlerCallbackPair.handler;
            // Events go only to handlers whose looper thread is still alive.
            if (handler.getLooper().getThread().isAlive()) {
                // Each listener gets its own task carrying the same three values, which runs on
                // that listener's handler thread.
                handler.post(new BandwidthEventTask(handlerCallbackPair, elapsedMs, bytesTransferred, bitrateEstimate, 1));
            }
        }
    }
}
