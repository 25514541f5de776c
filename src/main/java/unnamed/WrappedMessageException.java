/*
 * AppException subtype with a message-only constructor and a message-plus-cause constructor, both
 * passed straight to the superclass.
 */
package unnamed;

public final class WrappedMessageException extends AppException {

    public WrappedMessageException(String text) {
        super(text);
    }

    public WrappedMessageException(String text, Throwable th) {
        super(text, th);
    }
}
