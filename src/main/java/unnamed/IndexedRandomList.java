/*
 * List with random access that can produce another IndexedRandomList through trimmedFrom.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedRandomList extends List, RandomAccess {
    IndexedRandomList trimmedFrom(int i);
}
