/*
 * Captures every argument of one AnimationRunner.run call so the call can be replayed later as a
 * function of a composer and a change value. invoke casts its first argument to Composer and
 * unboxes the second, whose value it does not use. It recomputes both stored change words through
 * RecomposeScopeImplKt.updateChangedFlags and passes all captured fields to AnimationRunner.run
 * unchanged, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker2 implements Function2 {

    public final int changed;
    public final Modifier modifier;
    public final AnnotatedString colors;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map extras;
    public final TextStyle shape;
    public final int flags;
    public final boolean visible;
    public final int style;
    public final int count;
    public final Density padding;
    public final Alignment alignment;
    public final Function1 onChange;
    public final int changedFlags;

    public ComposeBlockInvoker2(Modifier modifier, AnnotatedString colors, Function1 onClick, boolean enabled, Map extras, TextStyle shape, int flags, boolean visible, int style, int count, Density padding, Alignment alignment, Function1 onChange, int changed, int changedFlags)
    {
        this.modifier = modifier;
        this.colors = colors;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extras = extras;
        this.shape = shape;
        this.flags = flags;
        this.visible = visible;
        this.style = style;
        this.count = count;
        this.padding = padding;
        this.alignment = alignment;
        this.onChange = onChange;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        Composer composer = (Composer) composerArg;
        ((Number)changedArg).intValue();
        // Only the first word gets bit 0 set before the update; for example, a stored changed of 6
        // is passed on as updateChangedFlags(7). changedFlags is updated exactly as stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        AnimationRunner.run(modifier, colors, onClick, enabled, extras, shape, flags, visible, style, count, padding, alignment, onChange, composer, updatedChanged, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
