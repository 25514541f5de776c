/*
 * Holds every argument of an AppHelpers.ScrollableTabRow call so the composable can be run again
 * with the same values. invoke casts its first argument to a Composer, checks the Integer argument
 * for null, and calls ScrollableTabRow with the stored arguments, that composer and recomputed
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWrapper implements Function2 {

    public final ChipDimens state;
    public final IndicatorLayout colors;
    public final Modifier modifier;
    public final ChipAction onPrimaryClick;
    public final ChipAction onSecondaryClick;
    public final float cornerRadius;
    public final Function0 onClose;
    public final LayoutSpec layoutSpec;
    public final ShapeSpec shape;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeInvokeWrapper(ChipDimens chipState, IndicatorLayout indicatorColors, Modifier modifier, ChipAction primaryAction, ChipAction secondaryAction, float f, Function0 closeAction, LayoutSpec spec, ShapeSpec shapeSpec, int i, int i2) {
        this.state = chipState;
        this.colors = indicatorColors;
        this.modifier = modifier;
        this.onPrimaryClick = primaryAction;
        this.onSecondaryClick = secondaryAction;
        this.cornerRadius = f;
        this.onClose = closeAction;
        this.layoutSpec = spec;
        this.shape = shapeSpec;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of changedFlags before RecomposeScopeImplKt.updateChangedFlags
        // adjusts them; defaultFlags is passed through as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppHelpers.ScrollableTabRow(this.state, this.colors, this.modifier, this.onPrimaryClick, this.onSecondaryClick, this.cornerRadius, this.onClose, this.layoutSpec, this.shape, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
