/*
 * Base measure policy whose four intrinsic-size queries a, c, d and e are final and all throw
 * IllegalStateException carrying the constructor's message.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements MeasurePolicy {
    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int a(dk7 scope, List list, int i) {
        // If message is null, toString() throws NullPointerException instead.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int c(dk7 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int d(dk7 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(dk7 scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
