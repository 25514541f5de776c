package unnamed;

/**
 * A failure the socket server reported in its ack: its code and message.
 */
public class VoiceException extends Exception {
    public final int code;
    public final String message;

    public VoiceException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
