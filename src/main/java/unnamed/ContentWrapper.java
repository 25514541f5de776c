/*
 * Composable content lambda that is called with a column scope, a composer and change flags. It
 * draws one text field that fills the parent width and is built from the seven captured values, or
 * skips its group when the composer reports no change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentWrapper implements Function3 {
    public final ObserverSet $label;
    public final ComposeModifier $shape;
    public final ColorTokenHolder $border;
    public final ComposeStyle $colors;
    public final boolean $enabled;
    public final Style $textStyle;
    public final Function1 $onClick;

    public ContentWrapper(final ObserverSet $label, final Style $textStyle, final ComposeModifier $shape, final ColorTokenHolder $border, final ComposeStyle $colors, final boolean $enabled, final Function1 $onClick) {
        this.$label = $label;
        this.$textStyle = $textStyle;
        this.$shape = $shape;
        this.$border = $border;
        this.$colors = $colors;
        this.$enabled = $enabled;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ColumnScope2 columnScope2 = (ColumnScope2) o;
        final Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // When bits 0x6 are unset, the caller did not say whether the scope changed, so the
        // composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((intValue & 0x6) == 0x0) {
            intValue |= ((Composer) composer).changed(columnScope2) ? 4 : 2;
        }
        // Masking with 0x13 keeps the scope bits plus bits 0 and 4; only the pattern 18 counts as
        // no change, e.g. flags 18 give false while 20 (20 & 0x13 = 16) give true.
        final boolean hasChanges = (intValue & 0x13) != 18;
        final int forceFlag = intValue & 1;
        final Composer state = (Composer) composer;
        if (state.shouldExecute(hasChanges, forceFlag)) {
            InputFieldComponents.textField(columnScope2.fillParent(Modifier.Companion), this.$label, this.$textStyle, false, this.$shape, this.$border, this.$colors, this.$enabled, null, this.$onClick, state, 0, 256);
        } else {
            state.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
