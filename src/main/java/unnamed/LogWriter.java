/*
 * Writer that sends its output line by line to the Android debug log under the tag
 * "FragmentManager". Characters are buffered until a newline, flush or close, and each of these
 * hands the buffered text to flushBuffer.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {

    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        StringBuilder buffer = this.buffer;
        // An empty buffer logs nothing, so blank lines make no entries; for example, "a\n\nb" logs
        // "a", and "b" stays buffered until flush.
        if (buffer.length() > 0) {
            Log.d("FragmentManager", buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; ++index) {
            char c = chars[offset + index];
            // Only '\n' ends a line and it is not kept; any other character, including '\r', is
            // appended.
            if (c == '\n') {
                flushBuffer();
                continue;
            }
            buffer.append(c);
        }
    }
}
