/*
 * Holds a source, a cached value, a timestamp and a boolean fallback. resolve returns the cached
 * value when it is a non-null Boolean and returns the flag otherwise.
 */
package unnamed;

public final class FlagValueHolder
{
    public boolean flag;
    public final Object source;
    public Object cachedValue;
    public long timestamp;

    /**
     * Sets flag to true, so resolve falls back to true whenever cachedValue is null.
     */
    public FlagValueHolder(final MeasureSource source, final LazyListHost cachedValue, final long timestamp) {
        super();
        this.source = source;
        this.cachedValue = cachedValue;
        this.timestamp = timestamp;
        this.flag = true;
    }

    /**
     * Leaves cachedValue null and timestamp 0, so resolve returns the given flag until cachedValue
     * is set.
     */
    public FlagValueHolder(final String source, final boolean flag) {
        super();
        this.flag = flag;
        this.source = source;
    }

    public boolean resolve() {
        final Boolean b = (Boolean)this.cachedValue;
        if (b != null) {
            return b;
        }
        return this.flag;
    }
}
