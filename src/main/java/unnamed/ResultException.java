/*
 * Checked exception pairing either a cause or a message with an nn5 value, which is kept in the
 * error field.
 */
package unnamed;

public final class ResultException extends Exception {
    public final nn5 error;

    public ResultException(UnhandledFormatException unhandledFormatException, nn5 format) {
        super(unhandledFormatException);
        this.error = format;
    }

    public ResultException(String str, nn5 format) {
        super(str);
        this.error = format;
    }
}
