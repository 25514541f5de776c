/*
 * Captures the arguments of a PriceSelector composable call so that Compose can run the call
 * again. invoke receives the composer and an Integer. It only null-checks the Integer. It then
 * sets bit 1 on the stored flags and passes them through updateChangedFlags. Finally it repeats
 * the call with the captured values and the stored mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda8 implements Function2 {
    public final int key;
    public final Function0 onReset;
    public final Function1 onValueChange;
    public final Modifier state;
    public final boolean enabled;
    public final boolean visible;
    public final long timeoutMillis;
    public final Function1 onDismiss;
    public final int flags;
    public final int mask;

    /**
     * The argument order here is the order invoke passes to PriceSelector, so the fields'
     * declaration order does not matter when the call is replayed.
     */
    public ComposeLambda8(int key, Function1 onValueChange, Function1 onDismiss, Function0 onReset, Modifier state, boolean enabled, boolean visible, long timeoutMillis, int i, int i2) {
        this.key = key;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.timeoutMillis = timeoutMillis;
        this.flags = i;
        this.mask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags are changed only by or-ing in bit 1 before the update; the mask
        // reaches PriceSelector exactly as captured.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeHelpers2.PriceSelector(this.key, this.onValueChange, this.onDismiss, this.onReset, this.state, this.enabled, this.visible, this.timeoutMillis, composer, spreadBits, this.mask);
        return Unit.INSTANCE;
    }
}
