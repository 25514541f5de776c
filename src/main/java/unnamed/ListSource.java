/*
 * Supplies items for an optional Integer argument and reports emptiness.
 */
package unnamed;

import java.util.List;

public interface ListSource {
    List getItems(Integer num);

    boolean isEmpty();
}
