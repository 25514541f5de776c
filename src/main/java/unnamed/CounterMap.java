/*
 * Wraps a caller-supplied Map, stored by reference. Every instance shares one static AtomicLong
 * counter, which starts at zero.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterMap
{
    public static final AtomicLong idCounter;
    public final Map map;

    static {
        idCounter = new AtomicLong();
    }

    public CounterMap(final Map map) {
        this.map = map;
    }
}
