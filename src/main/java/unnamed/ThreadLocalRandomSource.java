/*
 * Implements RandomBase by delegating every call to the calling thread's ThreadLocalRandom, so
 * threads share no generator state.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomBase {
    public ThreadLocalRandomSource() {
        super(0);
    }

    @Override // unnamed.RandomBase
    public final int nextInt(int n, int n2) {
        // The origin is inclusive and the bound exclusive; if n is greater than or equal to n2, an
        // IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextInt(n, n2);
    }

    @Override // unnamed.RandomBase
    public final long nextLong(long l, long l2) {
        return ThreadLocalRandom.current().nextLong(l, l2);
    }

    @Override // unnamed.RandomBase
    public final long nextLongUpTo() {
        // The result lies in 0 to 998, because the bound 999 is exclusive.
        return ThreadLocalRandom.current().nextLong(999L);
    }

    @Override // unnamed.RandomBase
    public final Random asJavaRandom() {
        // The returned instance is bound to the calling thread, so it is meant for use on that
        // thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }

    public ThreadLocalRandomSource(int i) {
        super(0);
    }
}
