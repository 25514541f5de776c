/*
 * Chooses a frame-rate hint for an output Surface from measured frame timing and passes it to
 * SurfaceFrameRateApi.setFrameRate. updateFrameRate derives a rate from frameRateEstimator's
 * current tracker, or takes fallbackFrameRate when that tracker is not synced, and keeps the new
 * rate only if it differs enough from frameRate. applyFrameRate then scales that rate by
 * playbackSpeed and sends it unless it equals appliedFrameRate, while clearFrameRate sends zero.
 * All three methods do nothing below SDK 30 or without a surface, and apply and clear also do
 * nothing when compatibilityMode is Integer.MIN_VALUE.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {
    public final FrameRateEstimator frameRateEstimator = new FrameRateEstimator();
    public final DisplayInfoSource displayInfo;
    public final DisplaySync defaultStrategy;
    /**
     * While false, applyFrameRate sends 0 instead of the scaled rate.
     */
    public boolean started;
    public Surface surface;
    /**
     * Last rate accepted by updateFrameRate; applyFrameRate treats -1 as no rate and sends 0 for
     * it.
     */
    public float frameRate;
    /**
     * Value most recently sent to the surface, compared against so that repeated identical calls
     * are skipped.
     */
    public float appliedFrameRate;
    public long lastChangeTimeNs;
    public long lastSwitchAttemptNs;
    public long thresholdNs;
    public long minIntervalNs;
    public long maxIntervalNs;
    public float fallbackFrameRate;
    public float playbackSpeed;
    public long pendingStartNs;
    public long lastSeenTimeNs;
    public int compatibilityMode;

    public FrameRateController(Context context) {
        super();
        this.frameRateEstimator.currentTracker = new FrameIntervalTracker(1);
        this.frameRateEstimator.candidateTracker = new FrameIntervalTracker(1);
        this.frameRateEstimator.lastTimestampNs = -9223372036854775807L;
        DisplayInfoSource source = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            if (BuildInfo.SDK_INT >= 17 && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                source = new DisplayManagerInfoSource(displayManager);
            }
            // Fall back to the window manager when no display manager is available.
            if (source == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    source = new SwitchAdapter(18, windowManager);
                }
            }
        }
        this.displayInfo = source;
        // defaultStrategy is set only when some display source was found; with a null context both
        // fields stay null.
        this.defaultStrategy = this.displayInfo != null ? DisplaySync.INSTANCE : null;
        this.lastChangeTimeNs = -9223372036854775807L;
        this.lastSwitchAttemptNs = -9223372036854775807L;
        // -1 is the value that updateFrameRate and applyFrameRate treat as no rate.
        this.fallbackFrameRate = -1.0f;
        this.playbackSpeed = 1.0f;
        this.compatibilityMode = 0;
    }

    public final void clearFrameRate() {
        if (BuildInfo.SDK_INT >= 30) {
            Surface surface = this.surface;
            // Skips the call when zero has already been applied, so repeated clears reach the
            // surface only once.
            if (surface != null && this.compatibilityMode != Integer.MIN_VALUE && this.appliedFrameRate != 0.0f) {
                this.appliedFrameRate = 0.0f;
                SurfaceFrameRateApi.setFrameRate(surface, 0.0f);
            }
        }
    }

    public final void updateFrameRate() {
        float startedFrameRate;
        if (BuildInfo.SDK_INT >= 30) {
            if (this.surface == null) {
                return;
            }
            // A synced tracker yields a measured rate; otherwise the caller-set fallbackFrameRate
            // is used.
            if (((FrameIntervalTracker) this.frameRateEstimator.currentTracker).isSynced()) {
                if (((FrameIntervalTracker) this.frameRateEstimator.currentTracker).isSynced()) {
                    FrameIntervalTracker tracker = (FrameIntervalTracker) this.frameRateEstimator.currentTracker;
                    long frameCount = tracker.matchingFrameCount;
                    // The mean interval uses long division, so fractions of a nanosecond are
                    // dropped: 30 frames over 500,000,000 ns give 16,666,666 ns and about
                    // 60.0000024 fps.
                    startedFrameRate = (float) (1E09 / (frameCount != 0L ? tracker.matchingDurationNs / frameCount : 0L));
                } else {
                    startedFrameRate = -1.0f;
                }
            } else {
                startedFrameRate = this.fallbackFrameRate;
            }
            if (startedFrameRate == this.frameRate) {
                return;
            }
            if (startedFrameRate != -1.0f && this.frameRate != -1.0f) {
                // Once the rate has been stable for five seconds, react to smaller changes.
                float threshold = 1.0f;
                if (((FrameIntervalTracker) this.frameRateEstimator.currentTracker).isSynced()) {
                    long l;
                    if (((FrameIntervalTracker) this.frameRateEstimator.currentTracker).isSynced()) {
                        l = ((FrameIntervalTracker) this.frameRateEstimator.currentTracker).matchingDurationNs;
                    } else {
                        l = -9223372036854775807L;
                    }
                    // Example: with a current rate of 60 and a new rate of 59.94, the 0.06 gap is
                    // ignored under the 1.0 threshold but accepted once 5,000,000,000 ns of
                    // matching frames lower the threshold to 0.02.
                    if (l >= 5000000000L) {
                        threshold = 0.02f;
                    }
                }
                if (!(Math.abs(startedFrameRate - this.frameRate) >= threshold)) {
                    return;
                }
            } else if (startedFrameRate == -1.0f && this.frameRateEstimator.unmatchedFrameCount < 30) {
                return;
            }
            this.frameRate = startedFrameRate;
            // Not forced, so the surface is called only if the scaled value changed.
            this.applyFrameRate(false);
        }
    }

    public final void applyFrameRate(boolean force) {
        if (BuildInfo.SDK_INT >= 30) {
            Surface surface = this.surface;
            float f;
            if (surface == null) {
                return;
            }
            if (this.compatibilityMode == Integer.MIN_VALUE) {
                return;
            }
            // Example: a frameRate of 30 at a playbackSpeed of 2 sends 60.
            if (!this.started || this.frameRate == -1.0f) {
                f = 0.0f;
            } else {
                f = this.frameRate * this.playbackSpeed;
            }
            // force resends the value even when it matches appliedFrameRate.
            if (!force && this.appliedFrameRate == f) {
                return;
            }
            this.appliedFrameRate = f;
            SurfaceFrameRateApi.setFrameRate(surface, f);
        }
    }
}
