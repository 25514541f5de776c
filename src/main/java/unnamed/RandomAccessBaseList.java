/*
 * Combines AbstractList2 with the RandomAccess marker for index-based lists.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends AbstractList2 implements RandomAccess, RandomAccessMarker {
}
