/*
 * Coroutine exception handler for a view model holding gift-transfer UI state; kind picks between
 * two behaviours. Kind 0 reacts only to a VoiceException with code 100049: it rewrites the UI
 * state and sends the tracker's message as a UserBlocked3 event, and drops every other error
 * silently. Any other kind logs every error and rewrites the same state. It then refreshes the
 * mapper and sends GiftNotEnough for VoiceException codes 1900001 and 1900004. Otherwise it sends
 * the message wrapped in ServerResponseError31.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler6 extends AbstractCoroutineContextElement implements ExceptionHandler {
    /**
     * Selects the branch in handleException: 0 is the narrow branch, and every other value takes
     * the general one.
     */
    public final int kind;
    public final UiStateViewModel viewModel;

    public CoroutineErrorHandler6(UiStateViewModel uiStateViewModel, int kind) {
        super(EmptyContext.INSTANCE);
        this.kind = kind;
        this.viewModel = uiStateViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        VoiceException voiceException;
        switch (this.kind) {
            case 0:
                if (th instanceof VoiceException) {
                    voiceException = (VoiceException) th;
                } else {
                    voiceException = null;
                }
                // A null here covers both a non-VoiceException and the cast not applying, so only
                // code 100049 gets past this check.
                if (voiceException != null && voiceException.code == 100049) {
                    UiStateViewModel uiStateViewModel = this.viewModel;
                    MutableStateFlow mutableStateFlow = uiStateViewModel.uiState;
                    // Read, copy, compareAndSet, retried until no concurrent writer changed the
                    // state between the read and the write, so no other update is overwritten.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        if (mutableStateFlow.compareAndSet(value, GiftTransferDetailUiState.copy$default((GiftTransferDetailUiState) value, false, 0, null, 13))) {
                            break;
                        }
                    }
                    // The event goes out only after the state update has been stored.
                    String message = uiStateViewModel.tracker.messageOf(th);
                    Mailbox mailbox = uiStateViewModel.eventChannel;
                    UserBlocked3 sideEffectEvent = new UserBlocked3(message);
                    mailbox.send(sideEffectEvent);
                    return;
                }
                return;
            default:
                UiStateViewModel giftTransferDetailViewModel = this.viewModel;
                ActionScope tracker = giftTransferDetailViewModel.tracker;
                Mailbox eventChannel = giftTransferDetailViewModel.eventChannel;
                // Every error in this branch is logged first, whatever its type.
                Logger logger = Logger.DEFAULT;
                logger.e(th);
                MutableStateFlow mutableStateFlow2 = giftTransferDetailViewModel.uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, GiftTransferDetailUiState.copy$default((GiftTransferDetailUiState) value2, false, 0, null, 13))) {
                        break;
                    }
                }
                if (th instanceof VoiceException) {
                    int code = ((VoiceException) th).code;
                    // Codes other than these two get the generic error event; these two refresh
                    // the mapper and send GiftNotEnough instead.
                    if (code != 1900001 && code != 1900004) {
                        eventChannel.send(new ServerResponseError31(tracker.messageOf(th)));
                        return;
                    }
                    giftTransferDetailViewModel.mapper.refresh();
                    eventChannel.send(GiftNotEnough.INSTANCE);
                    return;
                }
                // Errors that are not VoiceException also get the generic message event.
                eventChannel.send(new ServerResponseError31(tracker.messageOf(th)));
                return;
        }
    }
}
