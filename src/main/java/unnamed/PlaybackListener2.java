/*
 * Callback contract with a single method that receives playback events.
 */
package unnamed;

public interface PlaybackListener2 {

    void onEvent(final PlaybackEvent event);
}
