/*
 * Iterator that yields exactly one value, which may be null: hasNext stays true until next has
 * returned it, and every later next goes to ExceptionThrower.throwNoSuchElement.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super(3);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {

            this.consumed = true;
            return this.value;
        }

        ExceptionThrower.throwNoSuchElement();
        return null;
    }
}
