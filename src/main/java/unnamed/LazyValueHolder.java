/*
 * Creates its value on the first getValue and caches it; the method is synchronized, so concurrent
 * callers share one instance, while a null from createValue is not kept and is retried.
 */
package unnamed;

public abstract class LazyValueHolder {
    public CachedValue value;

    public final synchronized CachedValue getValue() {
        CachedValue current = this.value;
        if (current == null) {
            current = this.createValue();
            this.value = current;
        }
        return current;
    }

    public abstract CachedValue createValue();
}
