/*
 * Reads the volatile instance without a lock and enters the synchronized block only while instance
 * still holds the UNINITIALIZED sentinel. Inside the block it checks again, calls the provider,
 * stores the result and drops the provider reference.
 */
package unnamed;

// Wraps a provider so that its value is computed once and then cached.
public final class DoubleCheck implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ValueProvider provider;

    public static DoubleCheck of(ValueProvider provider) {
        // An already wrapped provider is returned as it is, so wrapping twice adds no second cache
        // layer.
        if (provider instanceof DoubleCheck) {
            return (DoubleCheck) provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    ValueProvider providerReference = provider;
                    result = providerReference.get();

                    // provider.get can reach this same get again on this thread, because the lock
                    // is reentrant. Such a nested call may already have stored a value, and two
                    // different results raise an error instead of one silently replacing the
                    // other.
                    Object currentInstance = instance;

                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: " + currentInstance + " & " + result + ". This is likely due to a "
                                        + "circular dependency.");
                    }

                    instance = result;

                    // Once instance holds the result, later calls return it without using the
                    // provider, so dropping the reference lets the provider and whatever it holds
                    // be collected.
                    provider = null;
                }
            }
        }

        return result;
    }
}
