/*
 * Static wrappers over android.os.Trace async sections and its enabled check. They take the id
 * before the name, the reverse of Trace, and begin and end must get the same pair.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceSections {
    public static void beginAsyncSection(int sectionId, String sectionName) {
        Trace.beginAsyncSection(sectionName, sectionId);
    }

    public static void endAsyncSection(int sectionId, String sectionName) {
        Trace.endAsyncSection(sectionName, sectionId);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
