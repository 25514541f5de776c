/*
 * Composable content that shows sizeDp as text at 16 sp in ColorValues.textColor, or skips its
 * group when the composer says no work is needed. The receiver must be a ValueTransformer and is
 * otherwise unused.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextSizeComposable implements Function3 {
    public final float sizeDp;

    public TextSizeComposable(float sizeDp) {
        this.sizeDp = sizeDp;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        ValueTransformer valueTransformer = (ValueTransformer) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) flagsArg;
        valueTransformer.getClass();
        // Bits 16 and 1 together decide this: only flags with bit 16 set and bit 1 clear, such as
        // 16, give false. Flags 0 or 17 give true.
        boolean changed = (intValue & 17) != 16;
        Composer composerImpl = (Composer) composer;
        // When the composer declines to execute, skipToGroupEnd keeps the group structure intact
        // without emitting the text.
        if (composerImpl.shouldExecute(changed, intValue & 1)) {
            // String.valueOf gives the float's plain form, so 12f shows as "12.0".
            TextComponents2.Text(String.valueOf(this.sizeDp), null, ColorValues.textColor, null, TextUnitKt.getSp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
