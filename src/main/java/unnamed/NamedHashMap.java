/*
 * Raw HashMap subclass that adds only an empty no-argument constructor.
 */
package unnamed;

import java.util.HashMap;

public final class NamedHashMap extends HashMap {

    public NamedHashMap() {
    }
}
