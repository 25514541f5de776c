/*
 * Wraps a supplier so that its value is computed at most once, on the first get, and the same
 * result is returned afterwards. Thread-safe through double-checked locking on a private lock.
 * Serialization keeps only the delegate, so a deserialized copy computes again.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {

    public final ValueSupplier delegate;
    /**
     * Volatile is what makes the unlocked read in get sound: value is written before initialized
     * is set, so a thread that sees true also sees the value.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    private static final long serialVersionUID = 0L;
    public transient Object lock = new Object();

    public MemoizedSupplier(ValueSupplier delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The lock is transient and is therefore absent after deserialization; it must be
        // recreated before any get call synchronizes on it.
        lock = new Object();
    }

    @Override
    public final Object get() {
        // A 2-field variant of the double-checked locking idiom.
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    Object obj = delegate.get();
                    // A delegate that throws leaves initialized false, so the next get retries the
                    // call.
                    value = obj;
                    initialized = true;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        // Shows the computed value once available, otherwise the delegate.
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
