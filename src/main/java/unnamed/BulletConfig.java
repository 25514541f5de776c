/*
 * Fixed bullet lane settings in which only crossDuration is stored, set to 6 seconds by the
 * constructor. The lane count 5, horizontal gap 24 and queue capacity 32 exist only as literals
 * inside equals, hashCode and toString.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class BulletConfig {

    public final long crossDuration;

    public BulletConfig() {
        DurationCompanion companion = DefaultDispatchers.COMPANION;
        long duration = Durations.of(6, DurationUnit.SECONDS);
        crossDuration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletConfig)) {
            return false;
        }
        BulletConfig this_ = (BulletConfig) other;
        if (!DefaultDispatchers.areEqual(this.crossDuration, this_.crossDuration)) {
            return false;
        }
        // Both sides are the same literal, so equality comes down to crossDuration alone.
        if (!Dp.b(24.0f, 24.0f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of 5 times 31, folds in crossDuration and then 24.0f through
        // HashCombiner, and finally adds the hash of 32.
        int result = Integer.hashCode(5) * 31;
        DurationCompanion companion = DefaultDispatchers.COMPANION;
        result = HashCombiner.mixFloat(24.0f, HashCombiner.mixLong(this.crossDuration, result, 31), 31);
        return Integer.hashCode(32) + result;
    }

    @Override
    public final String toString() {
        String crossDuration2 = DefaultDispatchers.format(this.crossDuration);
        String horizontalGap = Dp.c(24.0f);
        return ObjectUtils.join("BulletConfig(laneCount=5, crossDuration=", crossDuration2, ", horizontalGap=", horizontalGap, ", queueCapacity=32)");
    }
}
