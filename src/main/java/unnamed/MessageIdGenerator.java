/*
 * Issues unique decimal string IDs from an atomic counter that is seeded with the current time in
 * milliseconds and incremented on every call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class MessageIdGenerator {

    public static final AtomicLong counter = new AtomicLong(System.currentTimeMillis());

    public static String nextId() {
        return String.valueOf(counter.incrementAndGet());
    }

}
