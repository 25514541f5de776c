/*
 * Abstract immutable list base marked RandomAccess; its constructor passes false upward.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableRandomAccessList extends ImmutableListBase implements RandomAccess, IndexedList {
    protected ImmutableRandomAccessList() {
        super(false);
    }
}
