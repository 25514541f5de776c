/*
 * Compose restart block that keeps every argument of a render call, including the change masks.
 * When invoked with a Composer, it passes them all back to FlowUtils.render so the composable can
 * be redrawn with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final Modifier modifier;
    public final ChatSource source;
    public final Style style;
    public final boolean enabled;
    public final boolean selected;
    public final ShapeStyle shape;
    public final boolean highlighted;
    public final StretchOverscrollEffect overscrollEffect;
    public final Alignment2 alignment;
    public final ColorScheme colors;
    public final SpacingSpec spacing;
    public final TypographyStyle typography;
    public final Function1 onChange;
    /**
     * changed and changed1 are the caller's change-bit masks, and defaults marks which optional
     * parameters took their default values. All three are passed along rather than recomputed.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public RenderLambda(Modifier modifier, ChatSource source, Style style, boolean enabled, boolean selected, ShapeStyle shape, boolean highlighted, StretchOverscrollEffect overscrollEffect, Alignment2 alignment, ColorScheme colors, SpacingSpec spacing, TypographyStyle typography,
            Function1 onChange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.source = source;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.highlighted = highlighted;
        this.overscrollEffect = overscrollEffect;
        this.alignment = alignment;
        this.colors = colors;
        this.spacing = spacing;
        this.typography = typography;
        this.onChange = onChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 sets the lowest bit, which Compose treats as forcing the body to run rather
        // than skip. updateChangedFlags then adjusts the stored bits for a fresh call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first mask carries the force bit, so the second is adjusted without it.
        int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        FlowUtils.render(this.modifier, this.source, this.style, this.enabled, this.selected, this.shape, this.highlighted, this.overscrollEffect, this.alignment, this.colors, this.spacing, this.typography, this.onChange, composer, i, i3, this.defaults);
        return Unit.INSTANCE;
    }
}
