/*
 * An immutable holder for two ints paired with a single-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntPairCallback {
    public final int first;
    public final int second;
    public final Function1 callback;

    public IntPairCallback(int first, int second, Function1 callback) {
        this.first = first;
        this.second = second;
        this.callback = callback;
    }
}
