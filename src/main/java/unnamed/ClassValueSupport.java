/*
 * Checks once, at class initialization, whether java.lang.ClassValue can be loaded; any Throwable
 * from the lookup counts as unavailable.
 */
package unnamed;

public abstract class ClassValueSupport {

    public static final boolean classValueAvailable;

    static {
        boolean available;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (Throwable e) {
            available = false;
        }
        classValueAvailable = available;
    }
}
