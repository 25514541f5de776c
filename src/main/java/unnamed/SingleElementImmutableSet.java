/*
 * An immutable set of exactly one element. size is 1, contains and hashCode use that element's
 * equals and hashCode, and iteration goes through n2i. contains, hashCode and toString all call
 * methods on the element, so it must be non-null.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementImmutableSet extends k2i {
    public final transient Object element;

    public SingleElementImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final int a(Object[] dst) {
        // Writes the element into dst[0] and reports one slot filled; dst must have at least one
        // slot.
        dst[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return this.element.equals(target);
    }

    @Override
    public final h2i e() {
        // A null element makes reportError log an "at index 0" message, and null is returned.
        // Otherwise h2i.j builds a one-element copy.
        Object[] contents = { this.element };
        for (Object obj : contents) {
            s1i marker = h2i.b;
            if (obj == null) {
                Logger4.reportError(StringFormatter.appendIndex(0, "at index "));
                return null;
            }
        }
        return h2i.j(1, contents);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new n2i(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return StringFormatter.join("[", this.element.toString(), "]");
    }
}
