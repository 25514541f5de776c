/*
 * Accumulates playback statistics from timestamped events. State changes credit elapsed time to
 * the state being left and update counters for seeks, errors, active periods and stalls, while
 * format changes integrate elapsed time weighted by bitrate or height. Position samples build a
 * list of time and position pairs. onStateChanged checks that event times never go backwards, and
 * state codes index a 16-entry array, so they must lie in 0 to 15. Each state or format change is
 * also appended as a record to a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStats {
    public long playingTotal;
    public long rebufferTotal;
    public long videoStallTime;
    public long audioStallTime;
    public int playCount;
    public int stallCount;
    public int startCount;
    public long totalStallDuration;
    public int shortStallCount;
    public int mediumStallCount;
    public int longStallCount;
    public boolean hasBuffering;
    public boolean hasSeek;
    public boolean hasAudio;
    public boolean hasVideo;
    public boolean hasEnded;
    public long playStartTime;
    public Format audioFormat;
    public Format videoFormat;
    public long lastAudioPosition;
    public long lastVideoPosition;
    public boolean hasSeekEvent;
    public boolean hasRebuffer;
    public boolean hasStallEvent;
    public int seekCount;
    public int rebufferCount;
    public int errorCount;
    public int bufferingCount;
    public long videoWeightedTime;
    public long videoWeightedBitrate;
    public long audioWeightedTime;
    public long audioWeightedBitrate;
    public long videoTimeTotal;
    public long audioTimeTotal;
    /**
     * Indexed by state code; a code of 16 or more would overflow it.
     */
    public final long[] timeInState = new long[16];
    public final List videoFormatsList = new ArrayList<>();
    // pairs of {time, position}
    public final List audioFormatsList = new ArrayList<>();
    public final List subtitleFormatsList = new ArrayList<>();
    public final List videoChanges = new ArrayList<>();
    public final List audioChanges = new ArrayList<>();
    public final List rangeList = new ArrayList<>();
    public int currentState = 0;
    public long lastEventTime;
    public long firstEventTime;
    public long maxStallDuration;
    public final boolean hasDrm;
    public long firstVideoBitrate;
    public long firstAudioBitrate;
    public int firstVideoHeight;
    public float playbackSpeed;

    public PlaybackStats(Message message) {
        lastEventTime = message.startTime;
        // -9223372036854775807L marks an unset time
        firstEventTime = -9223372036854775807L;
        maxStallDuration = -9223372036854775807L;
        DrmInfo drmInfo = message.drmInfo;
        hasDrm = drmInfo != null && drmInfo.hasData();
        firstVideoBitrate = -1L;
        firstAudioBitrate = -1L;
        firstVideoHeight = -1;
        playbackSpeed = 1.0F;
    }

    /**
     * States 6, 7 and 10 count as active; entering one from a non-active state starts a period
     * timed from playStartTime.
     */
    public static boolean isActiveState(int state) {
        return state == 6 || state == 7 || state == 10;
    }

    public final void onStateChanged(int newState, Message message) {
        long startTime = message.startTime;
        long lastEventTime = this.lastEventTime;
        Checks.checkArgument(startTime >= lastEventTime);
        long elapsed = startTime - this.lastEventTime;
        int oldState = currentState;
        // Elapsed time goes to the state being left, e.g. last event at 1000 in state 2 and a new
        // one at 1600 adds 600 to timeInState[2]; the first call measures from the constructor's
        // start time.
        this.timeInState[oldState] += elapsed;
        if (this.firstEventTime == -9223372036854775807L) {
            this.firstEventTime = startTime;
        }
        // Flags a stall when leaving state 1, 2 or 14 for any state outside 1, 2, 3, 4, 9, 11 and
        // 14.
        this.hasStallEvent |= (oldState == 1 || oldState == 2 || oldState == 14) && newState != 1 && newState != 2
                && newState != 14 && newState != 3 && newState != 4 && newState != 9 && newState != 11;
        hasSeekEvent |= newState == 3 || newState == 4 || newState == 9;
        hasRebuffer |= newState == 11;
        // Moving between 4 and 7 is not counted, only entry from a state that is neither.
        if (oldState != 4 && oldState != 7 && (newState == 4 || newState == 7)) {
            seekCount++;
        }
        if (newState == 5) {
            errorCount++;
        }
        if (!isActiveState(oldState) && isActiveState(newState)) {
            bufferingCount++;
            startCount++;
            playStartTime = startTime;
        }
        // currentState still holds the old state, so this counts moves into 7 from state 6 or 10.
        if (isActiveState(currentState) && currentState != 7 && newState == 7) {
            rebufferCount++;
        }
        if (!isActiveState(newState)) {
            // recordStallTime reads the old state, so it records only when an active period is
            // actually ending.
            recordStallTime(startTime);
        }
        // Updated only after all counters, since they read the old state.
        currentState = newState;
        this.lastEventTime = startTime;
        StateEvent stateEvent = new StateEvent(newState, message);
        videoFormatsList.add(stateEvent);
    }

    public final void addPlaybackRange(long time, long position) {
        int state = currentState;
        List ranges = this.audioFormatsList;
        // Outside state 3, a new position is preceded by a pair at the same time holding the
        // previous position, e.g. last {1000, 4000} and a call (2000, 9000) adds {2000, 4000} then
        // {2000, 9000}, recording a jump rather than a slope.
        if (state != 3) {
            if (position == -9223372036854775807L) {
                return;
            }
            if (!ranges.isEmpty()) {
                long lastPosition = ((long[]) ranges.get(ranges.size() - 1))[1];
                if (lastPosition != position) {
                    ranges.add(new long[]{time, lastPosition});
                }
            }
        }
        if (position != -9223372036854775807L) {
            ranges.add(new long[]{time, position});
            return;
        }
        // In state 3 an unset position is extrapolated from the last pair; with an empty list
        // nothing is added.
        if (!ranges.isEmpty()) {
            ranges.add(extendLastRange(time));
        }
    }

    public final void onVideoFormatChanged(Message message, Format format) {
        // Returns when isSame reports the new format matches the current one.
        if (UnstyledTextLayoutCache.isSame(videoFormat, format)) {
            return;
        }
        // Closes the span under the old format first, so its bitrate covers time up to this event.
        accumulateVideoTime(message.startTime);
        // Set once, from the first format whose bitrate is known.
        if (format != null && firstVideoBitrate == -1L) {
            int bitrate = format.bitrate;
            if (bitrate != -1) {
                firstVideoBitrate = bitrate;
            }
        }
        videoFormat = format;
        FormatChange formatChange = new FormatChange(message, format);
        videoChanges.add(formatChange);
    }

    public final long[] extendLastRange(long time) {
        List ranges = this.audioFormatsList;
        long[] lastRange = (long[]) ranges.get(ranges.size() - 1);
        long lastTime = lastRange[0];
        // Extrapolates at playbackSpeed, e.g. last {1000, 5000}, time 3000 and speed 1.5 give
        // {3000, 8000}.
        return new long[]{time, lastRange[1] + (long) ((time - lastTime) * playbackSpeed)};
    }

    /**
     * Credits time only in state 3 with a known bitrate: 2000 ms at speed 1.5 adds 3000 to
     * videoTimeTotal and 3000 times the bitrate to audioTimeTotal.
     */
    public final void accumulateVideoTime(long time) {
        if (currentState == 3) {
            Format format = videoFormat;
            if (format != null) {
                int bitrate = format.bitrate;
                if (bitrate != -1) {
                    long elapsed = (long) ((time - lastVideoPosition) * playbackSpeed);
                    videoTimeTotal += elapsed;
                    audioTimeTotal += elapsed * bitrate;
                }
            }
        }
        // Moves on in every case, so spans outside state 3 are dropped rather than credited later.
        lastVideoPosition = time;
    }

    public final void onAudioFormatChanged(Message message, Format format) {
        if (UnstyledTextLayoutCache.isSame(audioFormat, format)) {
            return;
        }
        accumulateAudioTime(message.startTime);
        if (format != null) {
            // Height and bitrate are each latched once, from the first format that reports them.
            if (this.firstVideoHeight == -1) {
                int height = format.height;
                if (height != -1) {
                    this.firstVideoHeight = height;
                }
            }
            if (firstAudioBitrate == -1L) {
                int bitrate = format.bitrate;
                if (bitrate != -1) {
                    firstAudioBitrate = bitrate;
                }
            }
        }
        audioFormat = format;
        FormatChange formatChange = new FormatChange(message, format);
        subtitleFormatsList.add(formatChange);
    }

    public final void accumulateAudioTime(long time) {
        if (currentState == 3) {
            Format format = audioFormat;
            if (format != null) {
                // Height and bitrate are tallied independently, each only when it is not -1.
                long elapsed = (long) ((time - lastAudioPosition) * playbackSpeed);
                int height = format.height;
                if (height != -1) {
                    videoWeightedTime += elapsed;
                    videoWeightedBitrate += height * elapsed;
                }
                int bitrate = format.bitrate;
                if (bitrate != -1) {
                    audioWeightedTime += elapsed;
                    audioWeightedBitrate += elapsed * bitrate;
                }
            }
        }
        lastAudioPosition = time;
    }

    /**
     * Runs when an active period ends and classifies its length from playStartTime: under 1000 is
     * short, 1000 up to 3000 medium, else long, so 2500 counts as medium.
     */
    public final void recordStallTime(long time) {
        if (isActiveState(currentState)) {
            long duration = time - playStartTime;
            if (duration < 1000L) {
                shortStallCount++;
            } else if (duration < 3000L) {
                mediumStallCount++;
            } else {
                longStallCount++;
            }
            totalStallDuration += duration;
            long maxStallDuration = this.maxStallDuration;
            // The unset marker is replaced by the first duration seen.
            if (maxStallDuration == -9223372036854775807L || duration > maxStallDuration) {
                this.maxStallDuration = duration;
            }
        }
    }
}
