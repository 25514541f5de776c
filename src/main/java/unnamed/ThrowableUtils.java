/*
 * Static helpers for throwables: adding a suppressed exception through a platform hook, and
 * turning a full stack trace into a string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {

    public static void addSuppressed(Throwable cause, Throwable exception) {
        // Passing null as either argument throws NullPointerException.
        if (cause == null) throw null;
        if (exception == null) throw null;
        if (cause != exception) { // Be careful about self-suppression
            AlignmentLayoutBase.platform.addSuppressed(cause, exception);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        if (throwable == null) throw null;
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the trace together with its cause chain and any suppressed
        // exceptions.
        throwable.printStackTrace(printWriter);
        // Flushing pushes all buffered text into the StringWriter before it is read.
        printWriter.flush();
        return stringWriter.toString();
    }
}
