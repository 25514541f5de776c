/*
 * Gives read-only sets the java.util.Set rules for equality and hashing, and leaves element access
 * to subclasses. The base iterator throws UnsupportedOperationException, so a subclass has to
 * override iterator before hashCode can work.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractReadOnlySet extends y0 implements Set {
    public static final a4 Companion = new a4(null);

    public AbstractReadOnlySet() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal. Otherwise the other object must be a Set of the same size
        // whose elements all pass this set's containsAll.
        if (other == this) return true;
        if (!(other instanceof Set)) return false;
        Set set = (Set) other;
        if (size() != set.size()) return false;
        return containsAll((Collection) set);
    }

    @Override
    public final int hashCode() {
        // Adds up the element hashes, counting null as 0, so the order of iteration does not
        // change the result; int overflow wraps around.
        Iterator iterator = iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public AbstractReadOnlySet(int i) {
        super(0);
    }
}
