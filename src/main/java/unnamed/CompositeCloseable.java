/*
 * Runs two SentinelHolder actions in sequence, running the second even when the first throws.
 */
package unnamed;

public final class CompositeCloseable extends SentinelHolder {
    public final SentinelHolder first;
    public final SentinelHolder second;

    public CompositeCloseable(SentinelHolder first, SentinelHolder second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        SentinelHolder holder = this.second;
        try {
            this.first.run();
        } finally {
            // Because this sits in finally, the second action runs even if the first throws, and
            // the first action's exception is still propagated afterwards.
            holder.run();
        }
    }
}
