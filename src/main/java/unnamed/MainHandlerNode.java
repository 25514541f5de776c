/*
 * Sets up, for its AppState, a ClockSource whose start and last times come from the
 * elapsed-realtime clock at construction, along with a BoundaryIterator over this node. A
 * MainHandler on the main looper is created lazily by ensureHandler. doInitialize always returns
 * false.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;

public final class MainHandlerNode extends InitializableTask {
    public final BoundaryIterator animator;
    public final ClockSource clock;
    public MainHandler handler;
    public boolean enabled = true;
    public final LongListBuilder updateTask = new LongListBuilder(28, this);

    public MainHandlerNode(AppState appState) {
        super(appState);
        ClockSource tb = new ClockSource();
        // The owner and ticker are set before the times are read, so the clock is fully wired when
        // it starts.
        tb.owner = this;
        AppState appState2 = (AppState) this.state;
        tb.ticker = new ClockCallback(tb, appState2, 0);
        // The getClass call throws NullPointerException at this point if config is null.
        appState2.config.getClass();
        // Start and last time begin equal, so the first measured interval counts from
        // construction.
        tb.lastTime = tb.startTime = SystemClock.elapsedRealtime();
        this.clock = tb;
        this.animator = new BoundaryIterator(this);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final void ensureHandler() {
        // prepare runs on every call, even when a handler already exists.
        prepare();
        if (this.handler != null) {
            return;
        }
        // The handler is created only once and then reused.
        this.handler = new MainHandler(Looper.getMainLooper(), 2);
    }
}
