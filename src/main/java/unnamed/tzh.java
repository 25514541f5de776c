/*
 * A collection of exactly one element. Its size is 1, iteration yields that element once, and
 * contains, hashCode and toString all delegate to the element.
 */
package unnamed;

import java.util.Iterator;

public final class tzh extends hzh {
    public final transient Object element;

    public tzh(Object obj) {
        this.element = obj;
    }

    @Override
    public final int a(Object[] objArr) {
        // Writes the element to slot 0 and reports one element written, so the array must have a
        // length of at least 1.
        objArr[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so the element must be non-null for contains,
        // hashCode and toString to work.
        return this.element.equals(obj);
    }

  

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingleValueIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

  

    @Override
    public final String toString() {
        return StringFormatter.h("[", this.element.toString(), "]");
    }
}
