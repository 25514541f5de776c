/*
 * Holds its value weakly; get() returns null once the value is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValue extends WeakReference {
    public WeakValue(Object value) {
        super(value);
    }
}
