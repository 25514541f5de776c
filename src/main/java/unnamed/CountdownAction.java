/*
 * Function that lowers a shared counter by one on each call and runs onZero when the count lands
 * exactly on 0, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownAction implements Function0 {
    public final int kind;

    public final Function0 onZero;

    public final Counter2 counter;

    public CountdownAction(Function0 onZero, Counter2 counter, int kind) {
        this.kind = kind;
        this.onZero = onZero;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.counter.setIntValue(this.counter.getIntValue() - 1);
                // Only an exact 0 fires onZero. A counter starting at 2 fires on the second call,
                // and later calls drive it negative without firing again.
                if (this.counter.getIntValue() == 0) {
                    this.onZero.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.counter.setIntValue(this.counter.getIntValue() - 1);
                if (this.counter.getIntValue() == 0) {
                    this.onZero.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
