/*
 * A no-argument callback whose behaviour is fixed by which constructor built it, told apart only
 * by argument order: mode 0 starts a recording on the chat view model unless the UI state already
 * shows one in progress, and mode 1 plays the current voice message if the state holds one. Both
 * read the state at call time and return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int mode;
    public final DirectChatViewModel target;
    public final AnchorSource state;

    public ConditionalInvoker(DirectChatViewModel directChatViewModel, AnchorSource anchorSource) {
        this.mode = 0;
        this.target = directChatViewModel;
        this.state = anchorSource;
    }

    public final Object invoke() {
        Voice obj;
        int i = this.mode;
        DirectChatViewModel target = this.target;
        StateHolder stateHolder2 = this.state;
        switch (i) {
            case 0:
                // Skipping when already recording keeps a second start from being dispatched.
                if (!((ChatGroupUiState) stateHolder2.getValue()).isRecording) {
                    target.dispatch(StartRecordingAction.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                ChatMessageState obj2 = ((ChatGroupUiState) stateHolder2.getValue()).chatMessageState;
                // Any non-voice message state becomes null, so nothing is played.
                if (obj2 instanceof Voice) {
                    obj = (Voice) obj2;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    target.playVoice(obj.localPath);
                }
                return Unit.INSTANCE;
        }
    }

    public ConditionalInvoker(AnchorSource anchorSource, DirectChatViewModel directChatViewModel) {
        this.mode = 1;
        this.state = anchorSource;
        this.target = directChatViewModel;
    }
}
