/*
 * MessageException subtype whose constructor passes its string message to the parent unchanged.
 */
package unnamed;

public final class StringMessageException extends MessageException {

    private static final long serialVersionUID = 3283890091615336259L;

    public StringMessageException(String string) {
        super(string);
    }
}
