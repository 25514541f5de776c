/*
 * Groups an event channel with a listener list, a lock object, a closed flag and a reference
 * count. As a ValueProvider2, it exposes the lock as its data and the channel's state flow as its
 * flow.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionEntry implements ValueProvider2 {

    public final EventChannel channel;

    public final ArrayList listeners;

    public final Object lock;
    public boolean closed;
    public int refCount;

    public SessionEntry(ChannelConfig config, boolean z) {
        this.channel = new EventChannel(config, z);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override // unnamed.ValueProvider2
    public final Object getData() {
        return this.lock;
    }

    @Override // unnamed.ValueProvider2
    public final ValueFlow getFlow() {
        return this.channel.stateFlow;
    }
}
