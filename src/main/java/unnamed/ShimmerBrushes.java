/*
 * Composable helpers for loading placeholders. ShimmerBox draws a rounded box filled with a
 * two-color gradient, and LoadingSpinner renders a surface around a TabTitleComposer(18) lambda.
 * Each opens a restart group, runs or skips its body based on the changed flags, and registers a
 * restart lambda that carries its arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;

public abstract class ShimmerBrushes {
    public static final int DEFAULT_INDEX = 0;
    public static final long DEFAULT_SIZE = ChargeLauncher.packFloats(6.0F, 115.0F);

    public static final void ShimmerBox(Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(606794825);
        // Bit 4 marks a changed modifier and bit 2 an unchanged one. With changed 0, an unchanged
        // modifier gives dirty 2, and since (2 & 3) == 2 the flag is false. A changed modifier
        // gives 4, and the flag is true.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier clipped = ModifierExtensions.clipTo(modifier, ShapeFactory.rounded(0, 0, 50, 50, 3));
            ColorValue[] colors = new ColorValue[2];
            long baseColor = ColorValue.BASE_COLOR;
            colors[0] = new ColorValue(baseColor);
            long highlightColor = AppColors.HIGHLIGHT_COLOR;
            colors[1] = new ColorValue(highlightColor);
            List list = ListUtils.listOf(colors);
            SimpleBox.draw(PaddingModifiers.background(clipped, new ShimmerGradient(list, null, 0L, 9187343241974906880L), null, 6), composerImpl, 0);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changed, 3));
        }
    }

    public static final void LoadingSpinner(int size, int duration, int changed, Composer composer, Modifier modifier2) {
        Composer r4 = (Composer) composer;
        r4.startRestartGroup(1736487363);
        // Because 432 always sets bits 16 and 128, the flag below is false only when the caller's
        // changed value has bit 2 set and bit 1 clear.
        int dirty = changed | 432;
        if (r4.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            SurfaceKt2.render(modifier2, null, ComposableLambdaKt.composableLambda(r4, 1465517721, true, new TabTitleComposer(18)), r4, 3078, 6);
            size = 30;
            duration = 3000;
        } else {
            r4.skipGroup();
        }
        ScopeUpdateScope endRestartGroup = r4.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SpinnerCallback(modifier2, size, duration, changed));
        }
    }

}
