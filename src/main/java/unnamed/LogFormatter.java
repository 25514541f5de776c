/*
 * Appends key=value pairs to a shared StringBuilder as one context block. The first appendField
 * call adds a separator and the [CONTEXT prefix, and each later call adds a space before its pair.
 * Boxed numbers and booleans are written bare, null is written as true, and any other value is
 * quoted with escapes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class LogFormatter {

    /**
     * Character is absent, so char values are quoted like text.
     */
    public static final HashSet<Class<?>> PRIMITIVE_TYPES = new HashSet<>(Arrays.asList(
            Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));

    public final StringBuilder builder;
    /**
     * Once this is set, this instance never writes the prefix again.
     */
    public boolean contextOpened = false;

    public LogFormatter(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * Returns the first index at or after start that holds a control character below 0x20, a quote
     * or a backslash, or -1 when there is none.
     */
    public static int findEscapeIndex(int start, String text) {
        for (int i = start; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 0x20 || ch == '"' || ch == '\\') {
                return i;
            }
        }
        return -1;
    }

    public final void appendField(Object value, String key) {
        // Open context if not opened yet or append separator
        if (!contextOpened) {
            // An empty builder gets no separator; otherwise a newline is used when the builder is
            // over 1000 characters long or already holds a newline, and a space in every other
            // case.
            if (builder.length() > 0) builder.append(builder.length() > 1000 || builder.indexOf("\n") != -1 ? '\n' : ' ');
            builder.append("[CONTEXT ");
            contextOpened = true;
        } else builder.append(' ');

        // Append key
        builder.append(key).append('=');

        // A null value is written as true
        if (value == null) {
            builder.append(true);
            return;
        }

        // Append boxed primitive values directly
        if (PRIMITIVE_TYPES.contains(value.getClass())) {
            builder.append(value);
            return;
        }

        // Quote the text, escaping quotes, backslashes and control characters
        builder.append('"');
        String str = value.toString();
        int start = 0;
        // Each pass copies the clean run before the found character and then writes its escape,
        // e.g. a tab becomes a backslash followed by t, and a quote becomes a backslash followed
        // by the quote.
        for (int i = findEscapeIndex(0, str); i != -1; i = findEscapeIndex(start, str)) {
            builder.append(str, start, i);
            start = i + 1;
            char escape;
            switch (str.charAt(i)) {
                case '\\':
                case '\"':
                    escape = str.charAt(i);
                    break;
                case '\r':
                    escape = 'r';
                    break;
                case '\n':
                    escape = 'n';
                    break;
                case '\t':
                    escape = 't';
                    break;
                default:
                    // other control characters are replaced without a backslash
                    builder.append('\uFFFD');
                    continue;
            }
            builder.append("\\").append(escape);
        }
        // Copies whatever follows the last escaped character, or the whole text if nothing needed
        // escaping.
        builder.append(str, start, str.length()).append('"');
    }

}
