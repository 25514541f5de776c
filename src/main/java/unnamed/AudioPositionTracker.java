/*
 * Tracks how far an AudioTrack has played, as a frame count, and derives a media position in
 * microseconds from it. getPositionUs reads the 32-bit playback head at most every 5 ms and
 * extends it to 64 bits with wrapAroundCount and rolledOverFrames. Once stopTimeUs is set,
 * estimatePlayingPositionUs instead projects forward from positionBaseUs using elapsed real time
 * and playbackSpeed. getPositionAtUs picks either that frame count or a speed-scaled media time,
 * depending on trackingMode. notifyPendingSwitch turns an elapsed media time into a wall-clock
 * timestamp and posts it on the player's event thread.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.math.RoundingMode;

public final class AudioPositionTracker {
    public final AudioTrack audioTrack;
    public final long bufferDurationUs;
    public final HandlerExecutorFactory clock;
    public long endPositionUs;
    public Method getLatencyMethod;
    public final boolean isPcmEncoding;
    public long lastPlayheadPosition;
    public long lastPlayheadTimeUs;
    public long lastRecordedTimeMs;
    public long lastSampleTimeMs;
    public long lastUpdateTimeUs;
    public long outputStartUs;
    public long pendingSwitchUs;
    public float playbackSpeed;
    public final StateHolder2 owner;
    public long positionBaseUs;
    /**
     * When set, the next backwards jump of the head is treated as a reset rather than as a 32-bit
     * wrap. The old head value is added to rolledOverFrames instead.
     */
    public boolean rolloverPending;
    public long rolledOverFrames;
    public final int sampleRate;
    public final long[] sampleBuffer;
    public long stalledSinceMs;
    public long startOffsetUs;
    public long stopTimeUs;
    public long streamOffsetUs;
    public final TimestampPoller timestampPoller;
    public int trackState;
    public int trackingMode;
    public long wrapAroundCount;

    public AudioPositionTracker(StateHolder2 owner, HandlerExecutorFactory clock, AudioTrack audioTrack, int encoding, int frameSize, int bufferSize) {
        this.owner = owner;
        this.clock = clock;
        this.audioTrack = audioTrack;
        try {
            // Looked up by reflection; if AudioTrack has no getLatency, the exception is ignored
            // and the field stays null.
            this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class[]) null);
        } catch (NoSuchMethodException e) {
        }
        this.sampleBuffer = new long[10];
        // -9223372036854775807 serves as the "not set" marker for the time fields; the code tests
        // each of them against it before use.
        this.lastUpdateTimeUs = -9223372036854775807L;
        this.lastPlayheadTimeUs = -9223372036854775807L;
        this.timestampPoller = new TimestampPoller(audioTrack, owner);
        this.sampleRate = audioTrack.getSampleRate();
        boolean isB = AudioUtils.isEncodingPcm(encoding);
        this.isPcmEncoding = isB;
        // For PCM the duration comes from bufferSize / frameSize frames at the sample rate, e.g.
        // 19200 / 4 = 4800 frames; other encodings get the not-set marker.
        this.bufferDurationUs = isB ? AudioUtils.framesToDurationUs(bufferSize / frameSize, this.sampleRate) : -9223372036854775807L;
        this.lastPlayheadPosition = 0;
        this.wrapAroundCount = 0;
        this.rolloverPending = false;
        this.rolledOverFrames = 0;
        this.stopTimeUs = -9223372036854775807L;
        this.stalledSinceMs = -9223372036854775807L;
        this.outputStartUs = 0;
        this.startOffsetUs = 0;
        this.playbackSpeed = 1.0f;
        this.pendingSwitchUs = -9223372036854775807L;
    }

    public final long getPositionUs() {
        if (this.stopTimeUs != -9223372036854775807L) {
            long estimatePlayingPositionUs = estimatePlayingPositionUs();
            return Math.min(this.endPositionUs, estimatePlayingPositionUs);
        }
        this.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Samples the head at most once per 5 ms; between samples the cached count is returned.
        if (elapsedRealtime - this.lastSampleTimeMs >= 5) {
            AudioTrack audioTrack = this.audioTrack;
            int playstate = audioTrack.getPlayState();
            sample: {
                if (playstate != 1) {
                    // the head position is an unsigned 32-bit frame count
                    long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
                    if (Build.VERSION.SDK_INT <= 29) {
                        long j = this.lastPlayheadPosition;
                        // a head reset to zero while playing is treated as a stall
                        if (playbackHeadPosition == 0 && j > 0 && playstate == 3) {
                            // Only the first zero reading sets stalledSinceMs, and the old
                            // position is kept. A later nonzero reading clears it.
                            if (this.stalledSinceMs == -9223372036854775807L) {
                                this.stalledSinceMs = elapsedRealtime;
                            }
                            break sample;
                        }
                        this.stalledSinceMs = -9223372036854775807L;
                    }
                    // A smaller reading than before means either the head restarted after a
                    // pending rollover or the 32-bit counter wrapped.
                    if (this.lastPlayheadPosition > playbackHeadPosition) {
                        if (this.rolloverPending) {
                            this.rolledOverFrames += this.lastPlayheadPosition;
                            this.rolloverPending = false;
                        } else {
                            this.wrapAroundCount++;
                        }
                    }
                    this.lastPlayheadPosition = playbackHeadPosition;
                }
            }
            this.lastSampleTimeMs = elapsedRealtime;
        }
        // E.g. one wrap, no rollover and a head of 100 give 4294967296 + 100 = 4294967396 frames.
        return this.lastPlayheadPosition + this.rolledOverFrames + (this.wrapAroundCount << 32);
    }

    public final long getPositionAtUs(long mediaTimeUs) {
        long positionUs;
        int i = this.trackingMode;
        int i2 = this.sampleRate;
        if (i == 0) {
            if (this.stopTimeUs != -9223372036854775807L) {
                long estimatePlayingPositionUs = estimatePlayingPositionUs();
                positionUs = AudioUtils.framesToDurationUs(estimatePlayingPositionUs, i2);
            } else {
                positionUs = AudioUtils.framesToDurationUs(getPositionUs(), i2);
            }
        } else {
            positionUs = AudioUtils.scaleForSpeed(this.streamOffsetUs + mediaTimeUs, this.playbackSpeed);
        }
        long max = Math.max(0L, positionUs - this.startOffsetUs);
        if (this.stopTimeUs != -9223372036854775807L) {
            return Math.min(AudioUtils.framesToDurationUs(this.endPositionUs, i2), max);
        }
        return max;
    }

    public final long estimatePlayingPositionUs() {
        AudioTrack audioTrack = this.audioTrack;
        long j = this.stopTimeUs;
        long j2 = this.positionBaseUs;
        // While paused (PLAYSTATE_PAUSED, 2) the position stays frozen at positionBaseUs.
        if (audioTrack.getPlayState() == 2) {
            return j2;
        }
        this.clock.getClass();
        // Takes the microseconds since stopTimeUs, adjusts them for playbackSpeed, and converts
        // them to frames at sampleRate. Rounding up means a partial frame counts as a whole one.
        long u = AudioUtils.scaleValue(AudioUtils.scaleForSpeed(AudioUtils.msToUs(SystemClock.elapsedRealtime()) - j, this.playbackSpeed), this.sampleRate, 1000000L, RoundingMode.UP);
        return j2 + u;
    }

    public final void notifyPendingSwitch(long j) {
        long j2 = this.pendingSwitchUs;
        // Does nothing unless a switch is pending and the given time has reached it.
        if (j2 == -9223372036854775807L || j < j2) {
            return;
        }
        long j3 = j - j2;
        float f = this.playbackSpeed;
        String str = AudioUtils.INFO;
        long scaledUs = j3;
        if (f != 1.0f) {
            // E.g. 500000 us elapsed at speed 2.0 becomes 250000 us of real time.
            scaledUs = Math.round((double) j3 / f);
        }
        this.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis() - AudioUtils.usToMs(scaledUs);
        this.pendingSwitchUs = -9223372036854775807L;
        EventHandler3 eventHandler3 = ((PlayerCore) this.owner.player).eventHandler;
        eventHandler3.getClass();
        // The event is sent only when running on the event handler's own thread; pendingSwitchUs
        // has been cleared either way.
        if (Thread.currentThread() == eventHandler3.thread) {
            eventHandler3.sendEvent(-1, new PositionMessage(currentTimeMillis, 1));
        }
    }
}
