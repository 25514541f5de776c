/*
 * A two-argument Compose callback that calls one of two composables again with the captured owner,
 * callback and modifier. Kind 0 calls ActionButton and any other kind calls DrawWithTransform. The
 * received composer is passed through, and Unit is returned.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryCallInvoker implements Function2 {
    public final int kind;
    public final ItemList owner;
    public final Function1 callback;
    public final Modifier state;
    public final int flags;

    public RetryCallInvoker(ItemList owner, Function1 callback, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object argument) {
        Composer composer2;
        int changedFlags;
        int kind = this.kind;
        // The first argument must be a Composer, or this cast throws ClassCastException.
        composer2 = (Composer)composer;
        switch (kind) {
            case 0: {
                // The stored flags are ORed with 1 before conversion, which forces the lowest bit
                // on; for example, 6 becomes 7.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtils.ActionButton(this.owner, this.callback, this.state, composer2, changedFlags);
                break;
            }
            default: {
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtils.DrawWithTransform(this.owner, this.callback, this.state, composer2, changedFlags);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
