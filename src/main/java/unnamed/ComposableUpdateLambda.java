/*
 * Holds every argument of one NobleScaffold call, including its callbacks and modifier, so the
 * call can be repeated later with a fresh Composer. invoke casts its first argument to Composer
 * and ignores the second. It then forwards the stored values in their original order, together
 * with two recomputed flag words.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableUpdateLambda implements Function2 {
    public final boolean enabled;
    public final ValueState valueState;
    public final RequestIds sourceState;
    public final ModifierState modifierState;
    public final String label;
    public final TextStyle textStyle;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onClose;
    public final Function0 onDismiss;
    public final Modifier shape;
    /**
     * Changed-flag bits of the original call; each invoke sets the lowest bit before passing them
     * on.
     */
    public final int changedFlags;
    /**
     * Second flag word, forwarded through updateChangedFlags without adding any bit.
     */
    public final int defaultFlags;

    /**
     * Arguments are stored exactly as given, with n becoming enabled and requestIds becoming
     * sourceState; none are checked for null here.
     */
    public ComposableUpdateLambda(
            final boolean n,
            final ValueState valueState,
            final RequestIds requestIds,
            final ModifierState modifierState,
            final String text,
            final TextStyle textStyle,
            final Function0 onClick,
            final Function1 onValueChange,
            final Function1 onClose,
            final Function0 onDismiss,
            final Modifier shape,
            final int changedFlags, final int defaultFlags
    ) {
        this.enabled = n;
        this.valueState = valueState;
        this.sourceState = requestIds;
        this.modifierState = modifierState;
        this.label = text;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(
            final Object o,
            final Object o2
    ) {
        Composer composer = (Composer) o;
        // The lowest bit makes the runtime run the scaffold again even when the stored arguments
        // compare equal.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        NobleScaffoldKt.NobleScaffold(
                this.enabled, this.valueState, this.sourceState,
                this.modifierState, this.label, 
                this.textStyle,
                this.onClick, this.onValueChange, 
                this.onClose, this.onDismiss,
                this.shape, 
                composer, updateChangedFlags, updateChangedFlags2
        );
        return Unit.INSTANCE;
    }
}
