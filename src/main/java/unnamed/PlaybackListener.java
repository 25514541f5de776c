/*
 * Listener that must expose an enabled flag; its three event callbacks default to doing nothing.
 */
package unnamed;

public interface PlaybackListener {
    default void onBoundsChanged(ErrorResult errorResult) {
    }

    void setEnabled(boolean z);

    default void onError(FocusScrollAction model) {
    }

    boolean isEnabled();

    default void onSourceChanged(FocusScrollAction model) {
    }
}
