/*
 * Coroutine exception handler, registered under the CoroutineErrorHandler key, that reports
 * failures for an Owner2. Both kinds log the throwable and clear the loading flag in the owner's
 * state. Kind 0 then posts Idle, while any other kind posts an Internal event built from the
 * owner's error mapper and calls onLoadFailed.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler4 extends AbstractCoroutineContextElement implements ExceptionHandler {

    public final int kind;
    public final Owner2 owner;

    public CoroutineErrorHandler4(Owner2 owner2, int kind) {
        super(CoroutineErrorHandler.INSTANCE);
        this.kind = kind;
        this.owner = owner2;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        int kind = this.kind;
        Owner2 owner2 = this.owner;
        switch (kind) {
            case 0: {
                Logger5.INSTANCE.error(throwable);
                TheClientNetworkException stateFlow = owner2.state;

                State current;
                // This is a compare-and-set retry loop: if another writer changes the state
                // between the read and the write, the copy is rebuilt from the fresh value, so
                // that concurrent update is not lost.
                do {
                    current = (State) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, State.copyWithLoading(current, false)));

                owner2.events.post(Idle.INSTANCE);
                return;
            }
            default: {
                Logger5.INSTANCE.error(throwable);
                TheClientNetworkException stateFlow = owner2.state;

                State current;
                do {
                    current = (State) stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, State.copyWithLoading(current, false)));

                owner2.events.post(new Internal(owner2.errorMapper.map(throwable)));
                owner2.onLoadFailed();
                return;
            }
        }
    }
}
