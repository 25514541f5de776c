/*
 * Holds one ConcurrentHashMap, created once during class initialization and shared through a
 * public static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {

    public static final ConcurrentHashMap registry;

    static {
        registry = new ConcurrentHashMap();
    }
}
