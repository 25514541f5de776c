/*
 * Captured call to TextComposables.Text, packaged as a two-argument function. The constructor
 * stores every argument. invoke treats its first argument as the Composer, replays Text with the
 * stored values and returns Unit. The second argument is ignored, so each invocation repeats the
 * same call for whichever composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public TextLambda(String text, List annotations, ElementModifier style, long color, long background, long shadow, FontWeightValues fontFamily, FontWeightSpec fontWeight, float lineHeight, float letterSpacing, int textAlign, TextStyling textDirection, int changed, int changed1, int defaults) {
        this.text = text;
        this.annotations = annotations;
        this.style = style;
        this.color = color;
        this.background = background;
        this.shadow = shadow;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The lowest bit is forced on in the first change mask before both masks go through
        // updateChangedFlags; defaults is passed through unchanged.
        TextComposables.Text(this.text, this.annotations, this.style, this.color, this.background, this.shadow, this.fontFamily, this.fontWeight, this.lineHeight, this.letterSpacing, this.textAlign, this.textDirection, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }

    public final String text;
    public final List annotations;
    public final ElementModifier style;
    public final long color;
    public final long background;
    public final long shadow;
    public final FontWeightValues fontFamily;
    public final FontWeightSpec fontWeight;
    public final float lineHeight;
    public final float letterSpacing;
    public final int textAlign;
    public final TextStyling textDirection;
    /**
     * Change masks and the defaults bit set from the captured call, kept so invoke can rebuild the
     * flags it passes to Text.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
}
