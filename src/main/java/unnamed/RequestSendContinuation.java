/*
 * Continuation for RequestSender.send: invokeSuspend saves the result and calls send again with
 * null arguments and itself, so send resumes from the label stored here.
 */
package unnamed;

public final class RequestSendContinuation extends bz2 {

    public int label;

    public Object result;

    public final RequestSender sender;

    public RequestSendContinuation(RequestSender sender, bz2 completion) {
        super(completion);
        this.sender = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return this.sender.send(null, null, this);
    }
}
