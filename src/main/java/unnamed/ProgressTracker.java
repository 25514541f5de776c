/*
 * Watches player position while an ad plays and uses handler message 3 to run itself again. While
 * the current ad is still inside its duration, it schedules the next check for when the ad should
 * end, taking playback speed into account. Once the position reaches or passes the end, it starts
 * a timer for that ad. If the same ad is still there intervalMs later, it posts a progress update
 * to the engine's event bus. The active flag and the saved period, ad group and ad index tell
 * whether the current ad is the same one the timer started on.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ProgressTracker {
    public boolean active;
    public final NodeChain state;
    public Object lastPeriod;
    public long startTimeMs;
    public int lastPeriodIndex;
    public int lastWindowIndex;
    /**
     * Both the wait before the first recheck and the time an ad must stay at its end before the
     * update is posted.
     */
    public final int intervalMs;

    public ProgressTracker(NodeChain state, int i) {
        this.state = state;
        this.intervalMs = i;
    }

    public final void updateProgress() {
        NodeChain state = this.state;
        Period period = (Period) state.period;
        HandlerMessenger messenger = (HandlerMessenger) state.messenger;
        ChannelHost player = (ChannelHost) state.player;
        Timeline currentTimeline = player.getCurrentTimeline();
        // Marker for an unknown duration; j keeps it when no duration applies.
        long j = -9223372036854775807L;
        // An empty timeline gives no period uid.
        Object uidOfPeriod = currentTimeline.isEmpty() ? null : currentTimeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        int currentAdGroupIndex = player.getCurrentAdGroupIndex();
        int currentAdIndexInAdGroup = player.getCurrentAdIndexInAdGroup();
        long currentPosition = player.getCurrentPosition();
        // During an ad, j is the player's duration. Outside an ad, when a period exists, the
        // position is made relative to the period's start and j becomes the period duration, both
        // converted from microseconds to milliseconds.
        if (uidOfPeriod == null || currentAdGroupIndex != -1) {
            if (currentAdGroupIndex != -1) {
                j = player.getDuration();
            }
        } else {
            currentTimeline.getPeriodByUid(uidOfPeriod, period);
            currentPosition -= MediaStateChecker.usToMs(period.positionInWindowUs);
            j = MediaStateChecker.usToMs(period.durationUs);
        }
        boolean isPlayingAd = player.isPlayingAd();
        // This path covers everything except an ad that has reached its end. It cancels any
        // pending check, reschedules only for an ad with a known duration, and resets active.
        // Example: j = 10000, position = 4000, speed = 2 gives a delay of ceil(6000 / 2) = 3000
        // ms.
        if (!isPlayingAd || j == -9223372036854775807L || currentPosition < j) {
            messenger.removeMessages(3);
            if (isPlayingAd && j != -9223372036854775807L) {
                messenger.handler.sendEmptyMessageDelayed(3, (int) Math.ceil((j - currentPosition) / player.getPlaybackParameters().speed));
            }
            this.active = false;
            return;
        }
        ((HandlerExecutorFactory) state.executorFactory).getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A first pass, or a change of period uid, ad group or ad index, restarts the timer;
        // lastWindowIndex stores the ad group index and lastPeriodIndex the ad index.
        if (!this.active || !Objects.equals(uidOfPeriod, this.lastPeriod) || currentAdGroupIndex != this.lastWindowIndex || currentAdIndexInAdGroup != this.lastPeriodIndex) {
            this.active = true;
            this.startTimeMs = elapsedRealtime;
            this.lastPeriod = uidOfPeriod;
            this.lastWindowIndex = currentAdGroupIndex;
            this.lastPeriodIndex = currentAdIndexInAdGroup;
            messenger.removeMessages(3);
            messenger.handler.sendEmptyMessageDelayed(3, this.intervalMs);
        } else if (elapsedRealtime - this.startTimeMs >= this.intervalMs) {
            ((EngineState) state.engineState).eventBus.post(new EngagementUpdate(2, new ProgressUpdate(3, this.intervalMs), 1003));
        }
    }
}
