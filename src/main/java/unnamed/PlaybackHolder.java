/*
 * Holds an observer holder and, on disable, switches off its listener and then deactivates its
 * observer.
 */
package unnamed;

public final class PlaybackHolder {
    public final ObserverHolder controller;

    public PlaybackHolder(PlaybackContext context, ObserverHolder observerHolder) {
        this.controller = observerHolder;
    }

    public final void disable() {
        ObserverHolder observerHolder = this.controller;
        observerHolder.listener.setEnabled(false);
        observerHolder.observer.setActive(false);
    }

}
