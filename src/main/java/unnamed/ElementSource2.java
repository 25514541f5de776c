/*
 * Interface for sources that expose their elements as a Set.
 */
package unnamed;

import java.util.Set;

public interface ElementSource2 {
    Set getElements();
}
