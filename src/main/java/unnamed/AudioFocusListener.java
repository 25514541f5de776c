/*
 * Reacts to Android audio focus changes for one AudioFocusManager. Gain, permanent loss and
 * transient loss each post message 33 to the player's handler with argument 1, -1 or 0 and move
 * the manager to a new state. Ducking changes only the state unless the current focus state value
 * is 1. If the manager has no player, only the state changes are made.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager focusManager;

    public AudioFocusListener(AudioFocusManager audioFocusManager) {
        this.focusManager = audioFocusManager;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        AudioFocusManager audioFocusManager = this.focusManager;
        audioFocusManager.getClass();
        // -3 (loss with ducking allowed) and -2 (transient loss) skip to the block at the end; -1
        // (loss) and 1 (gain) are handled here, and any other code is logged and ignored.
        if (i != -3 && i != -2) {
            if (i != -1) {
                if (i != 1) {
                    ObjectUtils.logWithIndex(i, "Unknown focus change type: ", "AudioFocusManager");
                    return;
                }
                // On gain the state becomes 2 before the player is told, with argument 1.
                audioFocusManager.setState(2);
                PlayerBehavior playerBehavior = (PlayerBehavior) audioFocusManager.player;
                if (playerBehavior != null) {
                    MessageQueueSender messageQueueSender = playerBehavior.messenger;
                    messageQueueSender.getClass();
                    MessageBuilder5 acquireMessage = MessageQueueSender.acquireMessage();
                    acquireMessage.message = messageQueueSender.handler.obtainMessage(33, 1, 0);
                    acquireMessage.send();
                    return;
                }
                return;
            }
            // Permanent loss: the player gets argument -1 first, then focus is abandoned and the
            // state set to 1.
            PlayerBehavior playerBehavior2 = (PlayerBehavior) audioFocusManager.player;
            if (playerBehavior2 != null) {
                MessageQueueSender messageQueueSender2 = playerBehavior2.messenger;
                messageQueueSender2.getClass();
                MessageBuilder5 acquireMessage2 = MessageQueueSender.acquireMessage();
                acquireMessage2.message = messageQueueSender2.handler.obtainMessage(33, -1, 0);
                acquireMessage2.send();
            }
            audioFocusManager.abandonFocus();
            audioFocusManager.setState(1);
            return;
        }
        // Ducking only: when the focus state is missing or its value is not 1, the manager moves
        // to state 4 without messaging the player; with value 1 it is handled like a transient
        // loss.
        if (i != -2) {
            AudioFocusState audioFocusState = (AudioFocusState) audioFocusManager.focusState;
            if (audioFocusState == null || audioFocusState.value != 1) {
                audioFocusManager.setState(4);
                return;
            }
        }
        // Transient loss, or ducking with state value 1: the player gets argument 0 and the state
        // becomes 3.
        PlayerBehavior playerBehavior3 = (PlayerBehavior) audioFocusManager.player;
        if (playerBehavior3 != null) {
            MessageQueueSender messageQueueSender3 = playerBehavior3.messenger;
            messageQueueSender3.getClass();
            MessageBuilder5 acquireMessage3 = MessageQueueSender.acquireMessage();
            acquireMessage3.message = messageQueueSender3.handler.obtainMessage(33, 0, 0);
            acquireMessage3.send();
        }
        audioFocusManager.setState(3);
    }
}
