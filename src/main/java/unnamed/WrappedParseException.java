/*
 * CodedException variant carrying a cause and a numeric code, with or without a message.
 */
package unnamed;

public final class WrappedParseException extends CodedException {
    public WrappedParseException(Exception e1, int code) {
        super(e1, code);
    }

    public WrappedParseException(String msg, Exception e1, int code) {
        super(msg, e1, code);
    }
}
