/*
 * Walks the non-null slots of an ArrayHolder's elements array in index order, passing each one to
 * the FileEntryIterator base through nextValue, with state 1 for a value and state 2 once the
 * array is exhausted.
 */
package unnamed;

public final class ArrayIterator extends FileEntryIterator {
    public final ArrayHolder array;
    public int index;

    public ArrayIterator(ArrayHolder node) {
        super(0);
        this.array = node;
        // Starting at -1 makes the first computeNext look at slot 0.
        this.index = -1;
    }

    // Advances to the next non-null element, or marks the iterator as done.
    @Override
    public final void computeNext() {
        int i;
        Object[] elements;
        do {
            i = this.index + 1;
            this.index = i;
            elements = this.array.elements;
        } while (i < elements.length && elements[i] == null);
        if (i >= elements.length) {
            this.state = 2;
            return;
        }
        Object next = elements[i];
        next.getClass();
        this.nextValue = next;
        this.state = 1;
    }
}
