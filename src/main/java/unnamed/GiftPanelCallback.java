/*
 * Handles uncaught coroutine exceptions for a view model's PK flow. Both kinds log the throwable,
 * reset the view model's state flow to an updated PkStartUiState copy, and post an error event
 * that carries the message from scope.toMessage. Kind 0 posts CancelPkError and any other kind
 * posts StartPkError.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GiftPanelCallback extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final int kind;
    public final VoiceRoomViewModel2 viewModel;

    public GiftPanelCallback(VoiceRoomViewModel2 viewModel2, int i) {
        super(EmptyContext.INSTANCE);
        this.kind = i;
        this.viewModel = viewModel2;
    }

    @Override // unnamed.ExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        switch(this.kind) {
            case 0:
                AppLogger.INSTANCE.error(th);
                // The loop reads the state, builds the copy and retries compareAndSet until no
                // concurrent write has come in between, so this reset and other updates are not
                // lost.
                MutableStateFlow mutableStateFlow = this.viewModel.state;
                while (!mutableStateFlow.compareAndSet(mutableStateFlow.getValue(), PkStartUiState.copy$default((PkStartUiState) mutableStateFlow.getValue(), false, false, null, 6)));
                this.viewModel.events.post(new CancelPkError(this.viewModel.scope.toMessage(th)));
                return;
            // Same reset as kind 0; only the posted event type differs.
            default:
                AppLogger.INSTANCE.error(th);
                MutableStateFlow mutableStateFlow2 = this.viewModel.state;
                while (!mutableStateFlow2.compareAndSet(mutableStateFlow2.getValue(), PkStartUiState.copy$default((PkStartUiState) mutableStateFlow2.getValue(), false, false, null, 6)));
                this.viewModel.events.post(new StartPkError(this.viewModel.scope.toMessage(th)));
        }
    }
}
