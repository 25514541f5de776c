/*
 * Declares three operations: an emit that takes a continuation and a value, a recoverability test
 * on a Throwable, and send.
 */
package unnamed;

public interface Mailbox {

    Object emitSuspend(Continuation2 continuation2, Object value);

    boolean isRecoverable(Throwable cause);

    Object send(Object value);
}
