/*
 * Exception whose message is a main text, optionally followed by a newline and a detail text.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ExceptionWithMessage extends a3e {
    public final String a;

    public ExceptionWithMessage(String s, String s1) {
        // When s1 is null or StringsKt.F is true for it, nothing is appended; otherwise "Failed"
        // and "code 3" give "Failed\ncode 3".
        this(s.concat((s1 == null || StringsKt.F(s1) ? "" : "\n" + s1)));
    }

    @Override
    public final String getMessage() {
        return this.a;
    }

    public ExceptionWithMessage(String s) {
        super(s);
        this.a = s;
    }
}
