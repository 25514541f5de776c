/*
 * ListWrapper over a delegate list, adding only the RandomAccess marker.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ListWrapper implements RandomAccess {
    public RandomAccessListWrapper(List delegate) {
        super(delegate);
    }
}
