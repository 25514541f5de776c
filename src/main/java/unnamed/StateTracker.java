/*
 * Handles a network type change by updating a shared metrics object while holding its monitor. It
 * records the new type. For types other than 0, 1 and 8 it also reports the sample in progress and
 * restarts sampling from that type's initial bitrate.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public final class StateTracker {
    public final MetricsManager sessionState;

    public StateTracker(MetricsManager sessionState) {
        this.sessionState = sessionState;
    }

    public final void setState(int networkType) {
        MetricsManager meter = this.sessionState;
        synchronized (meter) {
            int currentType = meter.currentNetworkType;
            // Proceeds only when no type is recorded yet (0) or the meter resets on network
            // change, and then only if the type actually differs.
            if (currentType == 0 || meter.resetOnNetworkChange) {
                if (currentType != networkType) {
                    meter.currentNetworkType = networkType;
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        meter.currentBitrateEstimate = meter.getInitialBitrate(networkType);
                        meter.clock.getClass();
                        long now = SystemClock.elapsedRealtime();
                        // elapsed is now minus sampleBytes, or 0 when streamCount is not positive.
                        // It is reported with sampleStartTimeMs and the new estimate. Then
                        // sampleBytes takes now and the sample counters are zeroed.
                        int elapsed;
                        if (meter.streamCount <= 0)
                            elapsed = 0;
                        else
                            elapsed = (int) (now - meter.sampleBytes);

                        meter.notifyBytesTransferred(elapsed, meter.sampleStartTimeMs, meter.currentBitrateEstimate);
                        meter.sampleBytes = now;
                        meter.sampleStartTimeMs = 0L;
                        meter.lastSampleMs = 0L;
                        meter.sampleDurationMs = 0L;
                        // The percentile window is emptied: samples cleared, sortOrder -1, index
                        // and weight 0. Later samples therefore start from an empty window.
                        PercentileWindow percentile = meter.slidingPercentile;
                        ((ArrayList) percentile.samples).clear();
                        percentile.sortOrder = -1;
                        percentile.nextSampleIndex = 0;
                        percentile.totalWeight = 0;
                    }
                }
            }
        }
    }
}
