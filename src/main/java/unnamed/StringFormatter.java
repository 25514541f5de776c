package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The StringBuilder steps of data classes' toString that R8 moved out of the classes.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends first, then the next field's label, second and the label after it. */
    public static void appendCounts(int first, int second, String secondLabel, String nextLabel, StringBuilder sb) {
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(nextLabel);
    }

    /** A read-only map holding the one entry key to value. */
    public static Map<String, Object> singletonMap(String key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
