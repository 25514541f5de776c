/*
 * Detects playback that stays in one state too long. Each call to check starts a ten-minute window
 * whenever the watched state changes. If the same state is still seen once the window has elapsed,
 * it reports a PlaybackFailure. lastCheckMillis, lastState and pending carry the window from one
 * call to the next.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackWatchdog {
    public final Object host;
    public long lastCheckMillis;
    public int lastState;
    public boolean pending;

    public PlaybackWatchdog(PlaybackSegment segment, long lastCheckMillis, int lastState) {
        this.host = segment;
        this.lastCheckMillis = lastCheckMillis;
        this.lastState = lastState;
        // Starts already pending only for an EncryptedSegment whose isDefault is set.
        pending = segment instanceof EncryptedSegment && ((EncryptedSegment) segment).isDefault;
    }

 
    public void check() {
        WatchdogHost chain = (WatchdogHost) this.host;
        MessageHandler messenger = (MessageHandler) chain.g;
        PlayerHandle channel = (PlayerHandle) chain.b;
        int state = channel.x();
        // Watching applies only while channel.e() is true, r() is neither 1 nor 4, and the state
        // is neither 0 nor 1. Otherwise any pending window is dropped below.
        if (channel.e() && channel.r() != 1 && channel.r() != 4 && state != 0 && state != 1) {
            ((ClockSource) chain.e).getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.pending && lastState == state) {
                // Report a timeout once the same state has lasted ten minutes.
                if (elapsedRealtime - this.lastCheckMillis >= 600000L) {
                    PlaybackEngine engine = (PlaybackEngine) chain.d;
                    TimeoutCause timeoutCause = new TimeoutCause(4, 600000);
                    engine.a.Z(new PlaybackFailure(2, timeoutCause, 1003));
                }
                return;
            }
            // A new or changed state restarts the window. The timestamp and state are recorded,
            // message 4 is passed to messenger.e, and then it is posted again with a 600000 ms
            // delay.
            this.pending = true;
            this.lastCheckMillis = elapsedRealtime;
            lastState = state;
            messenger.e(4);
            messenger.a.sendEmptyMessageDelayed(4, 600000L);
            return;
        }
        if (this.pending) {
            messenger.e(4);
        }
        this.pending = false;
    }

    /**
     * Leaves lastCheckMillis at 0, lastState at 0 and pending false. check requires host to be a
     * WatchdogHost.
     */
    public PlaybackWatchdog(WatchdogHost host) {
        this.host = host;
    }
}
