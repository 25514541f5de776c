/*
 * Runnable that, when run, unpacks a captured Pair into an Integer and a ConfigA and passes them
 * with the captured info, data and extra to the dispatcher reached through the forwarder.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchTask implements Runnable {
    public final EventForwarder forwarder;
    public final Pair pair;
    public final EventInfo info;
    public final EventData data;
    public final int extra;

    public PairDispatchTask(EventForwarder forwarder, Pair pair, EventInfo info, EventData data, int extra) {
        this.forwarder = forwarder;
        this.pair = pair;
        this.info = info;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The dispatcher is read through forwarder.target at run time, not when the task is built.
        PlayerEventDispatcher playerEventDispatcher = this.forwarder.target.dispatcher;
        Pair pair = this.pair;
        playerEventDispatcher.dispatchEvent((Integer) pair.first, (ConfigA) pair.second, this.info, this.data, this.extra);
    }
}
