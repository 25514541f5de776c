/*
 * Reads an AudioTrack's playback head and turns it into a 64-bit frame count that carries on
 * across 32-bit counter wraparound, passthrough pauses and zero readings on older SDKs.
 * getPlaybackPositionUs keeps lastRawPosition, wrapCount, latencyOffset and latencyStartMs between
 * calls, so it is meant to be polled repeatedly on the same track. hasPassedPosition compares a
 * target against that count. The audioTrack field must be set before either is called.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {

    public final CacheStore listener;
    public int sampleRate;
    public boolean isRawPassthrough;
    public AudioTrack audioTrack;
    public int channelCount;
    public float playbackSpeed;
    public int frameSize;
    public long bufferStartTimeUs;
    public int bufferSizeFrames;
    public Method getLatencyMethod;
    public long latencyStartMs;
    public long stallStartUs;
    public boolean hasUnderrun;
    public long lastUnderrunTimeUs;
    public long pausedPositionUs;
    public long latencyOffset;
    public long lastRawPosition;
    public long wrapCount;
    public long lastSampleTimeUs;
    public boolean isPlaying;
    public boolean isStartingPlayback;
    public TimeSource clock;
    public long lastPlayheadUs;
    public int minBufferSize;
    public long frozenPositionUs;
    public boolean isStopped;
    public long stopPositionUs;
    public long nextPollUs;
    public long pausedDurationUs;
    public long rawPositionUs;
    public final long[] positionSamples;
    public long pendingPositionUs;

    public AudioTrackPositionTracker(CacheStore callback) {
        this.listener = callback;
        // getLatency is looked up by reflection on SDK 18 and later; if the lookup fails the field
        // stays null.
        if (RequestIds.SDK_INT >= 18) {
            try {
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException unused) {
            }
        }
        this.positionSamples = new long[10];
    }

    public final long getPlaybackPositionUs() {
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();
        // When stallStartUs holds any value other than -9223372036854775807, the position is
        // extrapolated from elapsed wall time and capped at stopPositionUs: 500000 us elapsed at
        // frameSize 48000 adds 24000.
        if (this.stallStartUs != -9223372036854775807L) {
            return Math.min(this.stopPositionUs, this.pausedDurationUs + ((((SystemClock.elapsedRealtime() * 1000) - this.stallStartUs) * this.frameSize) / 1000000));
        }
        int playState = audioTrack.getPlayState();
        // Play state 1 is AudioTrack.PLAYSTATE_STOPPED, which reports 0 without touching the saved
        // state.
        if (playState == 1) {
            return 0L;
        }
        // The head position is an unsigned 32-bit counter.
        long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 4294967295L;
        if (this.isRawPassthrough) {
            // A paused passthrough track (state 2) whose head reads 0 takes the last position as
            // an offset, so the count resumes from there rather than from zero.
            if (playState == 2 && playbackHeadPosition == 0) {
                this.latencyOffset = this.lastRawPosition;
            }
            playbackHeadPosition += this.latencyOffset;
        }
        if (RequestIds.SDK_INT <= 29) {
            // On SDK 29 and lower, a playing track (state 3) that reads 0 after a positive reading
            // returns the last value, and latencyStartMs records when this began; any other
            // reading clears it.
            if (playbackHeadPosition == 0 && this.lastRawPosition > 0 && playState == 3) {
                if (this.latencyStartMs == -9223372036854775807L) {
                    this.latencyStartMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawPosition;
            }
            this.latencyStartMs = -9223372036854775807L;
        }
        // A reading lower than the last one counts as one wrap: last 4294967290 and new 5 give
        // wrapCount 1 and a result of 5 + 4294967296 = 4294967301.
        if (this.lastRawPosition > playbackHeadPosition) {
            this.wrapCount++;
        }
        this.lastRawPosition = playbackHeadPosition;
        return playbackHeadPosition + (this.wrapCount << 32);
    }

    /**
     * Divides by frameSize, so a frameSize of 0 throws ArithmeticException; 24000 frames at
     * frameSize 48000 give 500000.
     */
    public final long framesToDurationUs(long frameCount) {
        return (frameCount * 1000000) / this.frameSize;
    }

    /**
     * Returns true when positionUs is ahead of the current count, and also for a paused
     * passthrough track whose count reads 0; that case reads the count a second time, and each
     * read updates the wrap state.
     */
    public final boolean hasPassedPosition(long positionUs) {
        if (positionUs <= getPlaybackPositionUs()) {
            if (this.isRawPassthrough) {
                AudioTrack audioTrack = this.audioTrack;
                audioTrack.getClass();
                if (audioTrack.getPlayState() == 2 && getPlaybackPositionUs() == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
