/*
 * Acts as the empty modifier: combining with another returns that one, folding returns the initial
 * value untouched, and all holds vacuously.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierCompanion implements Modifier2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // operation is never called, since there are no elements to fold.
        return initial;
    }

    @Override
    public final boolean all(Function1 predicate) {
        return true;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
