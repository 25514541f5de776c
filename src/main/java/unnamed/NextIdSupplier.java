/*
 * Hands out the next id from the owner's shared AtomicLong; both modes run identical code.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class NextIdSupplier implements Function0 {
    public final int mode;
    public final IdGenerator owner;

    public NextIdSupplier(IdGenerator idGenerator, int i) {
        this.mode = i;
        this.owner = idGenerator;
    }

    // Zero is skipped so that it is never handed out as an id
    @Override
    public final Object invoke() {
        long andIncrement;
        long andIncrement2;
        switch (this.mode) {
            case 0:
                AtomicLong atomicLong = this.owner.nextId;
                // getAndIncrement keeps each draw atomic across threads. With the counter at -1,
                // one call returns -1; the next draws 0, discards it and returns 1. This matters
                // after the counter wraps past Long.MAX_VALUE into the negatives and climbs back
                // to zero.
                do {
                    andIncrement2 = atomicLong.getAndIncrement();
                } while (andIncrement2 == 0);
                return Long.valueOf(andIncrement2);
            default:
                AtomicLong atomicLong2 = this.owner.nextId;
                do {
                    andIncrement = atomicLong2.getAndIncrement();
                } while (andIncrement == 0);
                return Long.valueOf(andIncrement);
        }
    }
}
