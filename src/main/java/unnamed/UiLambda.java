/*
 * Lambda whose kind picks one of six behaviours built on one int value. Kinds 0 and 1 draw badge
 * labels showing the value, and kind 2 makes a modifier clickable with an IndexCallback carrying
 * the value. Kind 3 draws a CountLabel, and kind 4 shows the string resource whose id is the
 * value. The default kind returns a span of 2 at the index equal to the value and 1 elsewhere.
 * Kinds 0, 1 and 4 skip their group when the changed flags allow it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;

public final class UiLambda implements Function2 {

    public final int kind;
    public final int value;

    /**
     * This constructor always builds a kind-3 instance, which shows the value through
     * SharedUtils.CountLabel.
     */
    public UiLambda(int value, int kind) {
        this.kind = 3;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        // Shared by kinds 0, 1 and 4. It is set when (flags & 3) != 2, meaning a parameter changed
        // or skipping is not allowed, and is passed to shouldExecute with flags & 1.
        boolean changed = false;
        int span = 1;
        int value = this.value;
        switch (kind) {
            case 0:
                Composer composer = (Composer) o;
                int changedFlags = ((Integer) o2).intValue();
                int forceFlag = 1 & changedFlags;
                if ((changedFlags & 3) != 2) {
                    changed = true;
                }
                Composer composerState = (Composer) composer;
                if (composerState.shouldExecute(changed, forceFlag)) {
                    // Badge on the cg_count_bg drawable using the base style in the accent colour,
                    // at size 20. Kind 1 differs only in a bold 17 sp badgeText style and a size
                    // of 16.
                    ComposeScreens.BadgeLabel(R.drawable.cg_count_bg, 2.0f, String.valueOf(value), TextStyleSpec.copyWith(TextUnitValues.baseStyle, Palette.accent, 0, null, null, 0, null, null, 0, null, null, 16777214), null, null, new DpValue(20.0f), null, null, 0, false, 0, composerState, 1572912, 0, 4016);
                } else {
                    composerState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer smallComposer = (Composer) o;
                int smallFlags = ((Integer) o2).intValue();
                int smallForce = 1 & smallFlags;
                if ((smallFlags & 3) != 2) {
                    changed = true;
                }
                Composer smallState = (Composer) smallComposer;
                if (smallState.shouldExecute(changed, smallForce)) {
                    ComposeScreens.BadgeLabel(R.drawable.cg_count_bg, 2.0f, String.valueOf(value), new TextStyleSpec(ColorValues.badgeText, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), null, 0, 0, null, 0, 0, 0, null, 16777208), null, null, new DpValue(16.0f), null, null, 0, false, 0, smallState, 1572912, 0, 4016);
                } else {
                    smallState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) o;
                Function1 onClick = (Function1) o2;
                modifier.getClass();
                onClick.getClass();
                // Kind 2 is not composable. It null-checks both arguments and returns the modifier
                // made clickable with an IndexCallback carrying the value and onClick.
                return ClickModifiers.clickable(modifier, new IndexCallback(value, 2, onClick), false, 7);
            case 3:
                Composer countComposer = (Composer) o;
                ((Integer) o2).getClass();
                // Kind 3 only null-checks the incoming flags and passes updateChangedFlags(1) to
                // CountLabel instead.
                SharedUtils.CountLabel(value, RecomposeScopeImplKt.updateChangedFlags(1), countComposer, Modifier.Companion);
                return Unit.INSTANCE;
            case 4:
                Composer textComposer = (Composer) o;
                int textFlags = ((Integer) o2).intValue();
                int textForce = 1 & textFlags;
                if ((textFlags & 3) != 2) {
                    changed = true;
                }
                Composer textState = (Composer) textComposer;
                if (textState.shouldExecute(changed, textForce)) {
                    // Here the value is a string resource id, resolved through
                    // ParcelReader.stringResource and shown in labelText colour at 17 sp.
                    TextComponents2.Text(ParcelReader.stringResource(textState, value), null, ColorValues.labelText, null, TextUnitKt.getSp(17), null, null, 0, null, 0, 0, false, 0, 0, null, textState, 24576, 0, 262122);
                } else {
                    textState.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                GridSpanScope spanScope = (GridSpanScope) o;
                int index = ((Integer) o2).intValue();
                spanScope.getClass();
                // Example: with value 4, index 4 gets span 2 and every other index gets span 1.
                // The span is passed through ColorUtils.pack and boxed in a LongBox.
                if (index == value) {
                    span = 2;
                }
                return new LongBox(ColorUtils.pack(span));
        }
    }

    /**
     * The trailing marker byte only selects this constructor over the two-int one, and the kind is
     * stored as given.
     */
    public UiLambda(int value, int kind, byte marker) {
        this.kind = kind;
        this.value = value;
    }
}
