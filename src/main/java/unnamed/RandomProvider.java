/*
 * Gives each thread its own Random through a thread-local, so each calling thread gets a separate
 * instance.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {

    public final RandomThreadLocal randomHolder = new RandomThreadLocal(0);

    public RandomProvider() {
        super(0);
    }

    @Override
    public final Random getRandom() {
        Object random = this.randomHolder.get();
        random.getClass();
        return (Random)random;
    }
}
