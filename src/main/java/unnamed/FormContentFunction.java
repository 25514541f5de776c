package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument so the LabeledMapField composable can be called again from a recompose.
 */
public final class FormContentFunction implements Function2 {
    public final String $title;
    public final Map<String, String> $options;
    public final String $subtitle;
    public final String $footer;
    public final Function0 $onSubmit;
    public final Modifier $modifier;
    public final Style $colors;
    public final float $elevation;

    /**
     * changed is taken but never stored, because invoke always builds fresh flags.
     */
    public FormContentFunction(String title, Map<String, String> options, String subtitle, String footer, Function0 onSubmit, Modifier modifier, Style colors, float elevation, int changed) {
        this.$title = title;
        this.$options = options;
        this.$subtitle = subtitle;
        this.$footer = footer;
        this.$onSubmit = onSubmit;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        String title = this.$title;
        Map<String, String> options = this.$options;
        String subtitle = this.$subtitle;
        String footer = this.$footer;
        Function0 onSubmit = this.$onSubmit;
        Modifier modifier = this.$modifier;
        Style colors = this.$colors;
        float elevation = this.$elevation;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        UiHelpers2.LabeledMapField(title, options, subtitle, footer, onSubmit, modifier, colors, elevation, composer, changedFlags);
        return Unit.INSTANCE;
    }

}
