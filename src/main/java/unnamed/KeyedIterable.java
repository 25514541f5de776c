/*
 * Value object identified by kind, index and factory. Each iteration yields a new KeyedIterator
 * over those three values.
 */
package unnamed;

import java.util.Iterator;

public final class KeyedIterable implements KeyedSource, Iterable, SetLike {
    public final KeyedKind kind;
    public final int index;
    public final ScopedKey factory;

    /**
     * The extra argument is not stored, so it plays no part in equality or iteration.
     */
    public KeyedIterable(KeyedKind kind, int index, KeyedExtra extra, ScopedKey factory1) {
        this.kind = kind;
        this.index = index;
        this.factory = factory1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedIterable) {
            KeyedIterable other = (KeyedIterable) obj;
            // Kind is compared by reference and factory by equals; a null factory on either side
            // makes this throw.
            if (other.index != this.index || other.kind != this.kind || !other.factory.equals(this.factory))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, factory hash 100, kind hash 7 and index 2 give 100 + (7 + 62) * 31 = 2239.
        return this.factory.hashCode() + ((this.kind.hashCode() + this.index * 31) * 31);
    }

    @Override
    public final Iterator iterator() {
        ScopedKey factory = this.factory;
        KeyedKind kind = this.kind;
        int index = this.index;
        return new KeyedIterator(kind, index, null, factory);
    }
}
