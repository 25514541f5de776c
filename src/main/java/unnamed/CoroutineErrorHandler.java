/*
 * Coroutine exception handler that logs the error, swaps the owner's state flow value for the
 * result of ca2.copy with LoadState2.Idle, and then sends an event to the owner's mailbox. Kind 0
 * sends QuietFailure for two VoiceException codes and an ErrorEvent otherwise. Any other kind
 * always sends an ErrorEvent built from the dispatcher's message.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final ha2 owner;

    public CoroutineErrorHandler(ha2 owner, int kind) {
        // Registering under CoroutineExceptionHandlerKey is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandlerKey.INSTANCE);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        int kind = this.kind;
        ha2 owner = this.owner;
        switch (kind) {
            case 0:
                Logger5 logger = Logger5.INSTANCE;
                logger.e(error);
                MutableStateFlow stateFlow = owner.stateFlow;
                ActionScope dispatcher = owner.dispatcher;
                Mailbox events = owner.events;
                // Compare-and-set loop: it rereads and retries whenever another writer changed the
                // value between the read and the set, so no concurrent update is overwritten.
                do {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, ca2.copy((ca2) value, LoadState2.Idle, false, false, null, 14))) {
                        break;
                    }
                } while (true);
                if (!(error instanceof VoiceException)) {
                    events.send(new ErrorEvent(dispatcher.messageFor(error)));
                } else {
                    // Codes 1000002 and 1000003 send QuietFailure; every other code falls back to
                    // the dispatcher's message.
                    switch (((VoiceException) error).code) {
                        case 1000002:
                        case 1000003:
                            events.send(QuietFailure.INSTANCE);
                            break;
                        default:
                            events.send(new ErrorEvent(dispatcher.messageFor(error)));
                            break;
                    }
                }
                break;
            default:
                Logger5 logger2 = Logger5.INSTANCE;
                logger2.e(error);
                MutableStateFlow stateFlow2 = owner.stateFlow;
                do {
                    Object value2 = stateFlow2.getValue();
                    if (stateFlow2.compareAndSet(value2, ca2.copy((ca2) value2, LoadState2.Idle, false, false, null, 14))) {
                        break;
                    }
                } while (true);
                owner.events.send(new ErrorEvent(owner.dispatcher.messageFor(error)));
                break;
        }
    }
}
