/*
 * Lazy iterator that yields only the matching elements of a source iterator, looking ahead one
 * element at a time. Stage 0 keeps elements the v2c accepts; stage 1 walks iterable.a and keeps
 * elements that iterable.b contains. hasNext finds and caches the next match, and next hands it
 * out and resets the state so the following call searches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator extends BaseIterator {
    public v1 state = v1.NOT_READY;
    public Object nextItem;

    public Object source;
    public Iterator iterator;
    public int stage;

    public FilteringIterator(Iterator iterator, v2c filter) {
        this();
        this.stage = 0;
        this.iterator = iterator;
        this.source = filter;
    }

    public FilteringIterator(y6e iterable) {
        this();
        this.stage = 1;
        this.source = iterable;
        this.iterator = iterable.a.iterator();
    }

    public FilteringIterator() {
        super(0);
    }

    @Override
    public final boolean hasNext() {
        boolean checkCondition = this.state != v1.FAILED;
        un8.B(checkCondition);
        // Ordinal 0 returns true without searching and ordinal 2 returns false; every other state
        // starts a new search.
        switch (this.state.ordinal()) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // State is FAILED while searching, so if the source iterator or the filter throws,
                // the iterator is left FAILED.
                this.state = v1.FAILED;
                int stage = this.stage;
                Object nextImpl = null;
                Object source = this.source;
                Iterator iterator = this.iterator;
                search:
                switch (stage) {
                    case 0:
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((v2c) source).apply(next)) {
                                nextImpl = next;
                                break search;
                            }
                        }
                        this.state = v1.DONE;
                        break;
                    default:
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((y6e) source).b.contains(next)) {
                                nextImpl = next;
                                break search;
                            }
                        }
                        this.state = v1.DONE;
                        break;
                }
                // nextItem is null when nothing matched, in which case the state stays DONE and
                // false is returned.
                this.nextItem = nextImpl;
                if (this.state != v1.DONE) {
                    this.state = v1.READY;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = v1.NOT_READY;
            Object result = this.nextItem;
            // Clearing nextItem drops this iterator's reference to the returned element.
            this.nextItem = null;
            return result;
        }
        ExceptionThrower.throwNoSuchElement();
        return null;
    }
}
