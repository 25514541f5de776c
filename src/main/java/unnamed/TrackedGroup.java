/*
 * A value source that pairs a GroupTracker, built from the given source and flag, with an empty
 * entry list. getDescriptor delegates to the tracker. count and done start at 0 and false.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedGroup implements ValueSource {
    public final Object value;
    public final ArrayList entries;
    public final GroupTracker tracker;
    public int count;
    public boolean done;

    public TrackedGroup(final TrackerSource source, final boolean b) {
        this.tracker = new GroupTracker(source, b);
        this.entries = new ArrayList<>();
        // A fresh Object gives each group its own value, which compares only by identity.
        this.value = new Object();
    }

    @Override
    public final Descriptor getDescriptor() {
        return this.tracker.descriptor;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
