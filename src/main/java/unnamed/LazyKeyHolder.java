/*
 * Pairs a key with a factory for its value, with equality and hashing based on the key alone, so
 * holders with different factories still match. A null key makes equals and hashCode throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyKeyHolder {
    public final Object key;
    public final Function0 valueFactory;

    public LazyKeyHolder(Object key, Function0 valueFactory) {
        this.key = key;
        this.valueFactory = valueFactory;
    }

    @Override
    public boolean equals(Object object) {
        return this == object ? true : object != null && LazyKeyHolder.class == object.getClass() && this.key.equals(((LazyKeyHolder)object).key);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }
}
