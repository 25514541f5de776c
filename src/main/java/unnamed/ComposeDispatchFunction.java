/*
 * Restart callback for labelled composables. It keeps the arguments of one call (label, modifier,
 * content lambda, change flags and default mask). When the Compose runtime invokes it with a
 * Composer, it runs that same composable again. One class serves four composables, and
 * switchIndex, fixed at construction, picks which one is called again. The second invoke argument
 * is ignored.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction implements Function2 {
    /**
     * Change flags from the original call; every restart reuses them.
     */
    public final int $changed;
    public final int $default;
    public final String $label;
    public final Modifier $modifier;
    public final ComposableLambda $transitionScope;
    /**
     * Picks the target: 0 is LabeledFlow, 1 is LabeledContent, 2 is AsyncLabel, and any other
     * value is SectionTitle.
     */
    public final int switchIndex;

    public ComposeDispatchFunction(String str, Modifier modifier2, ComposableLambda roomContentLambda, int i, int i2, int i3) {
        this.switchIndex = i3;
        this.$label = str;
        this.$modifier = modifier2;
        this.$transitionScope = roomContentLambda;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.switchIndex) {
            case 0:
                String str = this.$label;
                Modifier modifier2 = this.$modifier;
                ComposableLambda roomContentLambda = this.$transitionScope;
                // ORing 1 into the saved flags sets the lowest bit, which Compose reads as forcing
                // the call to run. The $default mask passes through unchanged, so parameters the
                // original call left out keep their defaults.
                FlowUtils.LabeledFlow(str, modifier2, roomContentLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 1:
                String str2 = this.$label;
                Modifier modifier22 = this.$modifier;
                ComposableLambda roomContentLambda2 = this.$transitionScope;
                LabelComponents.LabeledContent(str2, modifier22, roomContentLambda2, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 2:
                String str3 = this.$label;
                Modifier modifier23 = this.$modifier;
                ComposableLambda roomContentLambda3 = this.$transitionScope;
                AsyncKt.AsyncLabel(str3, modifier23, roomContentLambda3, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                String str4 = this.$label;
                Modifier modifier24 = this.$modifier;
                ComposableLambda roomContentLambda4 = this.$transitionScope;
                ComposeUiHelpers.SectionTitle(str4, modifier24, roomContentLambda4, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
