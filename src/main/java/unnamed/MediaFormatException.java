/*
 * Checked exception built from either a cause or a message. Both forms keep the format value given
 * at construction in format.
 */
package unnamed;

public final class MediaFormatException extends Exception {
    public final androidx.media3.common.b format;

    public MediaFormatException(Exception cause, androidx.media3.common.b format) {
        super(cause);
        this.format = format;
    }

    public MediaFormatException(String message, androidx.media3.common.b format) {
        super(message);
        this.format = format;
    }
}
