/*
 * Tracker interface whose defaults report zero entries and position 0 and ignore seeks and events;
 * only close must be implemented.
 */
package unnamed;

public interface PositionTracker {
    default int getCount() {
        return 0;
    }

    default long getPosition(int index) {
        return 0;
    }

    default void seekTo(long position, int seekFlags) {
        // Do nothing by default.
    }

    default void onEvent(DispatchLambda2 dispatch) {}

    void close();
}
