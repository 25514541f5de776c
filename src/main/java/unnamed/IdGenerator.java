/*
 * Holds one static AtomicLong counter, starting at zero, shared across the process.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class IdGenerator {
    public static final AtomicLong counter = new AtomicLong();
}
