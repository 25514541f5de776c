/*
 * Process-wide concurrent map and a logger, held as statics on a class that is never instantiated.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public abstract class ProcessRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public static final Logger logger = Logger.getLogger(ProcessRegistry.class.getName());
}
