/*
 * Appends one element to an Appendable. It uses the transform function when one is given, appends
 * a CharSequence or null directly, appends a Character as a single char, and otherwise uses
 * toString.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class ValueAppender {
    public ValueAppender() {
    }

    public static void appendElement(Appendable appendable, Object obj, Function1 function1) throws IOException {
        if (function1 != null) {
            // The transform must return a CharSequence, or the cast throws.
            appendable.append((CharSequence) function1.invoke(obj));
        } else if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            // Only non-null objects that are neither CharSequence nor Character reach this branch.
            appendable.append(obj.toString());
        }
    }

    public ValueAppender(int i) {
    }
}
