/*
 * IOException carrying a contentIsMalformed flag and a dataType code, both appended to the message
 * text. wrap sets the flag to true and keeps the RuntimeException as the cause. malformed sets it
 * to false with no cause. Both factories use dataType 1.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {

    public final int dataType;
    public final boolean contentIsMalformed;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static MalformedContentException wrap(RuntimeException exception, String message) {
        MalformedContentException created = new MalformedContentException(message, exception, true, 1);
        return created;
    }

    public static MalformedContentException malformed(String message) {
        MalformedContentException created = new MalformedContentException(message, null, false, 1);
        return created;
    }

    @Override
    public String getMessage() {
        String _s;
        String message = super.getMessage();
        // A null message gives no prefix; otherwise the message plus a space comes before the
        // braces. HashCombiner.finish then adds dataType and the closing brace.
        if (message != null) {
            _s = message + " ";
        } else {
            _s = "";
        }
        String m = HashCombiner.finish(new StringBuilder(_s).append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType="), this.dataType, "}");
        return m;
    }
}
