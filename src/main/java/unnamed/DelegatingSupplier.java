/*
 * Supplies the owner's produced value on each call; both mode values take the same path, so mode
 * does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int mode;
    public final ValueSource owner;

    public DelegatingSupplier(ValueSource valueSource, int i) {
        this.mode = i;
        this.owner = valueSource;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.produce();
            default:
                return this.owner.produce();
        }
    }
}
