/*
 * Describes a named, typed field for log formatting. The constructor checks that the name is an
 * ASCII identifier, stores the type and the required and multi flags, and precomputes a 64-bit
 * mask from the object's identity hash. visit hands one item and the name to a LogFormatter, and
 * forEachItem does this for each item an iterator yields. toString combines the class name, the
 * field name and the type name.
 */
package unnamed;

import java.util.Iterator;

public class FlagDefinition {
    public final String name;
    public final Class type;
    public final boolean required;
    public final boolean multi;
    public final long bloomMask;

    public FlagDefinition(String name, Class type, boolean required, boolean multi) {
        // An empty name throws StringIndexOutOfBoundsException here, before any check runs.
        char first = name.charAt(0);
        if ((first < 'a' || first > 'z') && (first < 'A' || first > 'Z')) {
            ErrorLogger.fail("identifier must start with an ASCII letter: ".concat(name));
            // throw null ends construction with a NullPointerException even if ErrorLogger.fail
            // returns; the loop below does the same.
            throw null;
        }
        // From the second character on, digits and underscore are also allowed, so max_2 passes
        // while 2max and max-2 fail.
        for (int i = 1; i < name.length(); i++) {
            if ((name.charAt(i) < 'a' || name.charAt(i) > 'z') && (name.charAt(i) < 'A' || name.charAt(i) > 'Z') && ((name.charAt(i) < '0' || name.charAt(i) > '9') && name.charAt(i) != '_')) {
                ErrorLogger.fail("identifier must contain only ASCII letters, digits or underscore: ".concat(name));
                throw null;
            }
        }
        this.name = name;
        this.type = type;
        this.required = required;
        this.multi = multi;
        // Sets up to five bits taken from the identity hash, for quick filtering.
        int identityHashCode = System.identityHashCode(this);
        long j = 0;
        for (int i2 = 0; i2 < 5; i2++) {
            j |= 1L << (identityHashCode & 63);
            identityHashCode >>>= 6;
        }
        this.bloomMask = j;
    }

    /**
     * Calls visit for each remaining item, so a subclass that overrides visit changes both
     * methods.
     */
    public void forEachItem(Iterator it, LogFormatter logFormatter) {
        while (it.hasNext()) {
            visit(it.next(), logFormatter);
        }
    }

    public void visit(Object item, LogFormatter formatter) {
        formatter.appendField(item, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String name = getClass().getName();
        String name2 = this.type.getName();
        // The 3 extra characters are '/', '[' and ']'. A result reads like
        // unnamed.FlagDefinition/count[java.lang.Integer], with the subclass name when getClass
        // differs.
        int length = name2.length() + name.length() + this.name.length() + 2 + 1;
        if (sb.capacity() < length) {
            sb.ensureCapacity(length);
        }
        sb.ensureCapacity(length);
        sb.append(name);
        sb.append('/');
        sb.append(this.name);
        sb.append('[');
        sb.append(name2);
        sb.append(']');
        return sb.toString();
    }
}
