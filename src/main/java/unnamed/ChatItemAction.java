/*
 * Zero-argument callback bound to one chat item and its host, which either resends the item's
 * message or plays its audio, chosen by the variant fixed at construction. Both branches cast the
 * host to ChatRoomFragment, so any other host type throws ClassCastException when invoked.
 */
package unnamed;

import com.pk.feature.chat.room.ChatRoomFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatItemAction implements Function0 {
    /**
     * Variant 0 resends the message; every other value plays the audio.
     */
    public final int variant;
    public final ChatHost host;
    public final AudioMeItem item;

    public ChatItemAction(ChatHost host, AudioMeItem entity, int i) {
        this.variant = i;
        this.host = host;
        this.item = entity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        AudioMeItem entity = this.item;
        ChatHost host = this.host;
        switch (i) {
            case 0:
                ScaffoldParams params = entity.entity;
                ((ChatRoomFragment) host).resendMessage(params);
                return Unit.INSTANCE;
            default:
                MessageExtraEntity extra = entity.entity.extra;
                String audioPath = extra != null ? extra.audioUrl : null;
                // A missing extra or a missing audio URL both become an empty path, which is still
                // handed to the player.
                if (audioPath == null) {
                    audioPath = "";
                }
                ChatRoomFragment fragment = (ChatRoomFragment) host;
                AppLogger.INSTANCE.debug("on chat audio player click");
                fragment.getViewModel().audioPlayer.play(audioPath);
                return Unit.INSTANCE;
        }
    }
}
