/*
 * Runnable that reports a stored exception through the dispatcher of the engine that the owner's
 * ForwardingNetwork forwards to. Kind 0 dispatches code 1037 with an ErrorEntry of variant 0. Any
 * other kind dispatches code 1018 with variant 1.
 */
package unnamed;

public final class ErrorReportRunnable implements Runnable {
    public final int kind;
    public final ErrorLogger owner;
    public final Exception exception;

    public ErrorReportRunnable(ErrorLogger owner, Exception exception, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                Engine engine = ((ForwardingNetwork)this.owner.engine).forwarded;
                int baseId = RequestIds.BASE_ID;
                EventDispatcher dispatcher = engine.dispatcher;
                // One message is fetched and passed both to dispatch and into the ErrorEntry, so
                // the entry and the dispatch refer to the same message.
                Message2 message2 = dispatcher.nextMessage();
                dispatcher.dispatch(message2, 1037, new ErrorEntry(message2, this.exception, 0));
                return;
            default:
                engine = ((ForwardingNetwork)this.owner.engine).forwarded;
                baseId = RequestIds.BASE_ID;
                dispatcher = engine.dispatcher;
                message2 = dispatcher.nextMessage();
                dispatcher.dispatch(message2, 1018, new ErrorEntry(message2, this.exception, 1));
        }
    }
}
