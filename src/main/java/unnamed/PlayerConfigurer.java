/*
 * Acts as a configurer step that ignores both arguments. It clears pending messages with code 2 on
 * the host controller's messenger and then sends an empty message with code 22.
 */
package unnamed;

public final class PlayerConfigurer implements Configurer {
    public final PlayerHost $this_unified;

    public PlayerConfigurer(PlayerHost videoPlayer) {
        this.$this_unified = videoPlayer;
    }

    @Override
    public final void run(PlayerConfig $this$unified, ConfigState status) {
        HandlerMessenger messengerHelper = this.$this_unified.controller.messenger;

        messengerHelper.removeMessages(2);
        messengerHelper.sendEmptyMessage(22);
    }
}
