/*
 * Returns one reading from the owner's metrics on each call, chosen by kind: 0 gives the current
 * value, 1 gives the target value, and any other kind gives the span between max and min.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    // selects which value of the owner's metrics is returned
    public final int kind;
    public final MetricsOwner owner;

    public ValueProvider(MetricsOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MetricsOwner owner = this.owner;
        switch (kind) {
            case 0:
                return owner.metrics.currentValue();
            case 1:
                return owner.metrics.targetValue();
            default:
                // With max 10 and min 2, this returns 8.0 as a Float.
                return (float) (owner.metrics.maxValue() - owner.metrics.minValue());
        }
    }
}
