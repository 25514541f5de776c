/*
 * Iterator over exactly one value. hasNext stays true until next has returned that value once.
 */
package unnamed;

public final class SingleItemIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleItemIterator(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second call to next goes to ExceptionThrower.throwNoSuchElement. The null return after
        // it is reached only if that call returns.
        if (this.consumed) {
            ExceptionThrower.throwNoSuchElement();
            return null;
        }
        Object obj = this.value;
        this.consumed = true;
        return obj;
    }
}
