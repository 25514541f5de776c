/*
 * Shares one atomic counter seeded with the milliseconds since boot from
 * SystemClock.elapsedRealtime, cast to int.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator3
{
    public static final AtomicInteger counter = new AtomicInteger((int) SystemClock.elapsedRealtime());
}
