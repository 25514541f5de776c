/*
 * Renders one of several small Compose content blocks from a single stored string, with the block
 * chosen by the index given at construction. Compose calls invoke with a scope, the Composer and
 * an int of change flags. Each branch first works out from those flags whether it may skip. It
 * then either emits its text, icon, spacer or card calls, or tells the Composer to skip to the
 * group end. Branches 3 and 11 nest a new instance of this class, with the same text and another
 * index, inside a layout call, so one instance composes another; every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * A three-argument function object that Compose invokes as composable content; one class serves
 * many call sites, which are told apart only by index.
 */
public final class ComposeSwitchContent implements Function3 {
    /**
     * Selects the switch branch in invoke; values 0 to 11 have their own case, and any other
     * value, such as the 12 built by case 11, runs the default branch.
     */
    public final int index;
    /**
     * The string every branch displays, handed unchanged to the text or card call.
     */
    public final String text;

    /**
     * Arguments arrive as text then index, the reverse of the field order; the nested instances
     * built in cases 3 and 11 call this with the current text.
     */
    public ComposeSwitchContent(String str, int i) {
        this.index = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // Holds the flag bit that cases 6 and 10 OR in: 4 when the Composer reports the scope
        // changed, set to 2 when it did not; each call runs one branch, so it starts at 4 every
        // time.
        int i2 = 4;
        String str = this.text;
        // Shared by the branches that build a padding or weight modifier starting from the
        // Modifier companion.
        Modifier.Companion modifierCompanion = ModifierCompanion.Companion;
        // Skip decision passed to shouldExecute; it starts false and each branch sets it from the
        // change flags.
        boolean z = false;
        // Cases 0 and 8 make the same call, as do cases 1 and 7; case 4 differs from case 0 only
        // in the order it fetches size and color.
        switch (i) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass on a null scope throws NullPointerException, so a null receiver fails
                // here before anything is emitted.
                composeScope.getClass();
                // Only the bits in 17 (16 and 1) are compared: flags 16 give 16 & 17 = 16, so z
                // stays false, while flags 0 or 17 give a result other than 16, so z becomes true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // shouldExecute takes the decision and the lowest flag bit; when it returns false
                // nothing is emitted, and skipToGroupEnd keeps the Composer's group structure in
                // step.
                if (((Composer) composer).shouldExecute(z, intValue & 1)) {
                    long color = ColorValues.color;
                    long fontSize = PlaybackUtils.fontSize(16);
                    // Draws the text with the shared color and the value from fontSize(16); the
                    // long run of nulls, zeros and flag ints must stay aligned with
                    // TextComponents2.text's parameter order.
                    TextComponents2.text(this.text, null, color, null, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ComposeScope composeScope2 = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                composeScope2.getClass();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer2).shouldExecute(z, intValue2 & 1)) {
                    long color2 = ColorValues.color;
                    long fontSize2 = PlaybackUtils.fontSize(16);
                    TextComponents2.text(this.text, null, color2, null, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
                    // Emits a node with 10 horizontal padding after the text, so the icon that
                    // follows sits after a gap.
                    ComposeUiHelpers2.emitNode(composer2, SizeModifiers.paddingHorizontal(modifierCompanion, 10.0f));
                    // Icon referenced by a resource id, with every other parameter left null or
                    // zero.
                    IconComponents.icon(2131231369, null, null, null, null, 0.0f, composer2, 0, 62);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ComposeScope composeScope3 = (ComposeScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                composeScope3.getClass();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer3).shouldExecute(z, intValue3 & 1)) {
                    // Unlike the other text branches, this one passes no explicit color or size
                    // and leaves the style to bodyStyle.
                    TextStyle textStyle = TextStyles.bodyStyle;
                    TextComponents2.text(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 131070);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposeScope composeScope4 = (ComposeScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                composeScope4.getClass();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer4).shouldExecute(z, intValue4 & 1)) {
                    // Wraps a fresh instance with index 2 in a composable lambda, so the text is
                    // drawn through case 2 inside the layout; the integer key identifies that
                    // lambda's group to the Composer.
                    ComposeLayoutApplier.apply(null, null, ComposableLambdaKt.composableLambda(composer4, -548076008, true, new ComposeSwitchContent(str, 2)), composer4, 390, 2);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposeScope composeScope5 = (ComposeScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                composeScope5.getClass();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer5).shouldExecute(z, intValue5 & 1)) {
                    // Gives the same output as case 0; only the order in which size and color are
                    // fetched differs.
                    long fontSize3 = PlaybackUtils.fontSize(16);
                    long color3 = ColorValues.color;
                    TextComponents2.text(this.text, null, color3, null, fontSize3, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 262122);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposeScope composeScope6 = (ComposeScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                composeScope6.getClass();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer6).shouldExecute(z, intValue6 & 1)) {
                    // Text with default color and size; it differs from case 0 in the two 2 values
                    // and in its flag ints.
                    TextComponents2.text(this.text, null, 0L, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer6, 0, 24960, 241662);
                } else {
                    ((Composer) composer6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposeScope composeScope7 = (ComposeScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                composeScope7.getClass();
                // The branch asks the Composer whether the scope changed only when the caller left
                // bits 2 and 4 unset (flags & 6 == 0). For example, flags 0 with an unchanged
                // scope become 2, and with a changed scope they become 4.
                if ((intValue7 & 6) == 0) {
                    if (!((Composer) composer7).changed(composeScope7)) {
                        i2 = 2;
                    }
                    intValue7 |= i2;
                }
                // This variant compares the bits in 19 (16, 2 and 1) against 18: flags 2 give 2,
                // not 18, so z is true, while flags 18 give 18 and leave z false.
                if ((intValue7 & 19) != 18) {
                    z = true;
                }
                if (((Composer) composer7).shouldExecute(z, intValue7 & 1)) {
                    long j = ColorValues.accentColor;
                    long fontSize4 = PlaybackUtils.fontSize(15);
                    // Weight modifier from the scope with 1.0 and true, applied only to the text
                    // and not to the spacer or icon after it.
                    Modifier modifier = composeScope7.weight(1.0f, modifierCompanion, true);
                    TextLayoutConfig layoutConfig = new TextLayoutConfig(6);
                    TextComponents2.text(this.text, modifier, j, null, fontSize4, null, null, 0L, layoutConfig, 0L, 2, false, 1, 0, null, composer7, 24576, 24960, 240616);
                    // Forwards the scope bits of the flags computed above (flags & 14), ORed with
                    // 48, so the spacer sees the same scope change state.
                    SpacerHelpers.spacer(composeScope7, 10.0f, null, composer7, (intValue7 & 14) | 48, 2);
                    // Trailing icon, drawn after the 10 spacer, with all other parameters left
                    // null or zero.
                    IconComponents.icon(2131231312, null, null, null, null, 0.0f, composer7, 0, 62);
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposeScope composeScope8 = (ComposeScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                composeScope8.getClass();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer8).shouldExecute(z, intValue8 & 1)) {
                    // Same text, padding and icon sequence as case 1.
                    long color4 = ColorValues.color;
                    long fontSize5 = PlaybackUtils.fontSize(16);
                    TextComponents2.text(this.text, null, color4, null, fontSize5, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 24576, 0, 262122);
                    ComposeUiHelpers2.emitNode(composer8, SizeModifiers.paddingHorizontal(modifierCompanion, 10.0f));
                    IconComponents.icon(2131231369, null, null, null, null, 0.0f, composer8, 0, 62);
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposeScope composeScope9 = (ComposeScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                composeScope9.getClass();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer9).shouldExecute(z, intValue9 & 1)) {
                    long color5 = ColorValues.color;
                    long fontSize6 = PlaybackUtils.fontSize(16);
                    TextComponents2.text(this.text, null, color5, null, fontSize6, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 24576, 0, 262122);
                } else {
                    ((Composer) composer9).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // This is the only branch whose receiver is a ColumnScope2 rather than a
                // ComposeScope, so invoking it with the other scope type fails at this cast.
                ColumnScope2 columnScope = (ColumnScope2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                columnScope.getClass();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer10).shouldExecute(z, intValue10 & 1)) {
                    // Builds a full-width modifier, adjusts it through withBounds with 100.0f as
                    // its one nonzero bound, and hands it to card together with a drawable
                    // resource id and the text.
                    ActivityNavigator.card(BaseKeyValue.withBounds(SizeModifiers.fillWidth(modifierCompanion, 1.0f), 0.0f, 100.0f, 0.0f, 0.0f, 13), 2131231406, this.text, 0.0f, null, null, null, composer10, 6, 120);
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ComposeScope composeScope10 = (ComposeScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                composeScope10.getClass();
                if ((intValue11 & 6) == 0) {
                    if (!((Composer) composer11).changed(composeScope10)) {
                        i2 = 2;
                    }
                    intValue11 |= i2;
                }
                if ((intValue11 & 19) != 18) {
                    z = true;
                }
                if (((Composer) composer11).shouldExecute(z, intValue11 & 1)) {
                    long fontSize7 = PlaybackUtils.fontSize(15);
                    long color6 = ColorValues.color;
                    // Same weighted text as case 6, but in the plain color and without the spacer
                    // and icon that follow it there.
                    Modifier modifier2 = composeScope10.weight(1.0f, modifierCompanion, true);
                    TextLayoutConfig layoutConfig2 = new TextLayoutConfig(6);
                    TextComponents2.text(this.text, modifier2, color6, null, fontSize7, null, null, 0L, layoutConfig2, 0L, 2, false, 1, 0, null, composer11, 24576, 24960, 240616);
                } else {
                    ((Composer) composer11).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                ComposeScope composeScope11 = (ComposeScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                composeScope11.getClass();
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                if (((Composer) composer12).shouldExecute(z, intValue12 & 1)) {
                    // Nests an instance with index 12, which has no case of its own and so renders
                    // through the default branch: plain-colored text with fontSize(15).
                    ComposeLayoutApplier.apply(null, null, ComposableLambdaKt.composableLambda(composer12, -931052365, true, new ComposeSwitchContent(str, 12)), composer12, 390, 2);
                } else {
                    ((Composer) composer12).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposeScope composeScope12 = (ComposeScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                composeScope12.getClass();
                if ((intValue13 & 17) != 16) {
                    z = true;
                }
                // Reached by index 12 from case 11 or by any unmatched index; it matches case 0
                // except for size 15.
                if (((Composer) composer13).shouldExecute(z, intValue13 & 1)) {
                    long color7 = ColorValues.color;
                    long fontSize8 = PlaybackUtils.fontSize(15);
                    TextComponents2.text(this.text, null, color7, null, fontSize8, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 24576, 0, 262122);
                } else {
                    ((Composer) composer13).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
