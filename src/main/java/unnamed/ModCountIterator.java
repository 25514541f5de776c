/*
 * Iterates a ResultList as a single element: hasNext is true until next has run once, and next
 * returns collection.element after checking that the list's modification count still equals the
 * value captured at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class ModCountIterator implements Iterator {
    public boolean consumed;
    public ModCountIterator(ResultList resultList) {
        this.collection = resultList;
        this.expectedModCount = ResultList.initialModCount(resultList);
    }

    public final ResultList collection;
    public final int expectedModCount;

    /**
     * The comparison uses currentModCount, while the exception message reports reportedModCount.
     */
    public final void checkModCount() {
        int modCount = ResultList.currentModCount(this.collection);
        int expected = this.expectedModCount;
        if (modCount != expected) {
            throw new ConcurrentModificationException((new StringBuilder("ModCount: ")).append(ResultList.reportedModCount(this.collection))
                    .append("; expected: ").append(expected).toString());
        }
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            this.checkModCount();
            return this.collection.element;
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }

    /**
     * Checks the count, then clears the whole collection; it does not require next to have run and
     * leaves consumed unchanged.
     */
    @Override
    public final void remove() {
        this.checkModCount();
        this.collection.clear();
    }


}
