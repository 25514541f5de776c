/*
 * Coroutine exception handler for a chat view model, with its behaviour chosen by the mode given
 * at construction. Each mode logs the throwable under its own message and replaces uiState with a
 * copy of itself built with a fixed copy mask. Modes 0 and 2 also send an error event through the
 * view model's events mailbox. Mode 2 sends the event before updating state, while mode 0 sends it
 * after. Any mode outside 0 to 3 takes the default branch.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatGroupExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler
{
    public final DirectChatViewModel viewModel;
    public final int mode;

    public ChatGroupExceptionHandler(DirectChatViewModel viewModel, int mode)
    {
        super(EmptyContext.INSTANCE);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th)
    {
        DirectChatViewModel chatGroupViewModel = viewModel;
        switch (this.mode) {
            case 0: {
                AppLogger.INSTANCE.error(th, "ChatGroupViewModel");
                Mailbox events = chatGroupViewModel.events;
                MutableStateFlow state = chatGroupViewModel.uiState;
                // Retries until no other writer has changed uiState between the read and the swap,
                // and rebuilds the copy from the current value on each attempt. Mode 1 uses a
                // different copy mask from the other four branches.
                while (!state.compareAndSet(state.getValue(), ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, null, false, null, null, null, false, null, null, false, false, false, null, null, null, 524255))) {
                }
                String message = chatGroupViewModel.errorMessageMapper.map(th);
                ApiException apiException;
                if (th instanceof ApiException) {
                    apiException = (ApiException) th;
                } else {
                    apiException = null;
                }
                // Only an ApiException with error code 100049 becomes an ApiErrorEvent. Every
                // other throwable, including other ApiExceptions, is sent as a ChatErrorEvent.
                // Both carry the message mapped before this check.
                if (apiException != null && apiException.errorCode == 100049) {
                    events.send(new ApiErrorEvent(message));
                } else {
                    events.send(new ChatErrorEvent(message));
                }
                return;
            }

            case 1: {
                AppLogger.INSTANCE.error(th, "record voice error.");
                MutableStateFlow state = chatGroupViewModel.uiState;
                while (!state.compareAndSet(state.getValue(), ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, null, false, null, null, null, false, null, null, false, false, false, null, null, null, 524283))) {
                }
                return;
            }

            case 2: {
                AppLogger.INSTANCE.warn(th, "onOpenRedEnvelopeClick error");
                // A RedEnvelopeException is shown with its own message as it is, while anything
                // else goes through errorMessageMapper first.
                if (!(th instanceof RedEnvelopeException)) {
                    chatGroupViewModel.events.send(new ChatErrorEvent(chatGroupViewModel.errorMessageMapper.map(th)));
                } else {
                    chatGroupViewModel.events.send(new RedEnvelopeErrorEvent(th.getMessage()));
                }
                MutableStateFlow state = chatGroupViewModel.uiState;
                while (!state.compareAndSet(state.getValue(), ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, null, false, null, null, null, false, null, null, false, false, false, null, null, null, 524255))) {
                }
                return;
            }
            case 3: {
                AppLogger.INSTANCE.error(th, "failed to uploadAudioToChatGroup");
                MutableStateFlow state = chatGroupViewModel.uiState;
                while (!state.compareAndSet(state.getValue(), ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, null, false, null, null, null, false, null, null, false, false, false, null, null, null, 524255))) {
                }
                return;
            }
            // Taken for mode 4 and for any other value outside 0 to 3.
            default: {
                AppLogger.INSTANCE.error(th, "failed to uploadPhotoToChatGroup");
                MutableStateFlow state = chatGroupViewModel.uiState;
                while (!state.compareAndSet(state.getValue(), ChatGroupUiState.copy$default((ChatGroupUiState) state.getValue(), null, null, false, 0L, null, false, null, null, null, false, null, null, false, false, false, null, null, null, 524255))) {
                }
            }
        }
    }
}
