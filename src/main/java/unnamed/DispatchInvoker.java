/*
 * Serves as a Function2 that renders one text-like composable, chosen by opIndex, with a stored
 * tag string and Modifier. Each call takes a Composer and an Integer, makes one call to the
 * selected composable with the tag, the modifier, the Composer and a changed-flags value from
 * updateChangedFlags, and returns Unit. Values 0 to 23 each have their own target, and any other
 * opIndex goes to checkText in the default branch. Every branch has the same shape; they differ
 * only in the function called and, in case 3, in the flags value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchInvoker implements Function2 {
    /**
     * Chooses the branch in invoke and is fixed for the life of the object.
     */
    public final int opIndex;
    /**
     * Passed as the first argument to whichever composable is chosen.
     */
    public final String tag;
    /**
     * Passed unchanged as the modifier argument to the chosen composable.
     */
    public final Modifier context;

    public DispatchInvoker(String str, Modifier modifier, int i, int opIndex) {
        this.opIndex = opIndex;
        this.tag = str;
        this.context = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String tag = this.tag;
        Modifier modifier = this.context;
        // A value outside 0 to 23, including a negative one, still renders through checkText
        // instead of failing.
        switch (this.opIndex) {
            case 0: {
                // The first argument must be a Composer, or the cast throws ClassCastException.
                // The second argument is only unboxed and its value is not used, so a null there
                // throws NullPointerException.
                Composer c1 = (Composer) p1;
                ((Integer) p2).intValue();
                // The changed-flags argument is derived from 1 through updateChangedFlags, the
                // same as in every other branch except case 3.
                ColorPalette.label(tag, modifier, c1, RecomposeScopeImplKt.updateChangedFlags(1));
                // Unit is returned because a Kotlin Function2 whose result type is Unit must still
                // return an object.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c2 = (Composer) p1;
                ((Integer) p2).intValue();
                FragmentUtils.textRow(tag, modifier, c2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer c3 = (Composer) p1;
                ((Integer) p2).intValue();
                AlignmentLayoutBase.alignedText(tag, modifier, c3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer c4 = (Composer) p1;
                ((Integer) p2).intValue();
                // This branch passes 49 rather than 1 into updateChangedFlags, so surfaceText
                // receives different changed flags from the other targets.
                SurfaceKt2.surfaceText(tag, modifier, c4, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c5 = (Composer) p1;
                ((Integer) p2).intValue();
                AppUtils3.infoText(tag, modifier, c5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer c6 = (Composer) p1;
                ((Integer) p2).intValue();
                StackLayout.stackText(tag, modifier, c6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer c7 = (Composer) p1;
                ((Integer) p2).intValue();
                ColorPalette.caption(tag, modifier, c7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer c8 = (Composer) p1;
                ((Integer) p2).intValue();
                PlaceholderComponents.placeholderText(tag, modifier, c8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer c9 = (Composer) p1;
                ((Integer) p2).intValue();
                SurfaceKt2.surfaceLabel(tag, modifier, c9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer c10 = (Composer) p1;
                ((Integer) p2).intValue();
                FlowUtils2.flowText(tag, modifier, c10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer c11 = (Composer) p1;
                ((Integer) p2).intValue();
                TextComposables.bodyText(tag, modifier, c11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer c12 = (Composer) p1;
                ((Integer) p2).intValue();
                TileModeFactory.tileText(tag, modifier, c12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer c13 = (Composer) p1;
                ((Integer) p2).intValue();
                FlowLayout.flowLabel(tag, modifier, c13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer c14 = (Composer) p1;
                ((Integer) p2).intValue();
                DividerComponents.dividerText(tag, modifier, c14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer c15 = (Composer) p1;
                ((Integer) p2).intValue();
                LabelComposables.labelText(tag, modifier, c15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer c16 = (Composer) p1;
                ((Integer) p2).intValue();
                Preconditions.noticeText(tag, modifier, c16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer c17 = (Composer) p1;
                ((Integer) p2).intValue();
                Preconditions.noticeLabel(tag, modifier, c17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer c18 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeHelpers2.helperText(tag, modifier, c18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer c19 = (Composer) p1;
                ((Integer) p2).intValue();
                ParcelReader.valueText(tag, modifier, c19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer c20 = (Composer) p1;
                ((Integer) p2).intValue();
                TagComposables.tagText(tag, modifier, c20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer c21 = (Composer) p1;
                ((Integer) p2).intValue();
                PaddingLayout.paddedText(tag, modifier, c21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer c22 = (Composer) p1;
                ((Integer) p2).intValue();
                LocalConfigs.configText(tag, modifier, c22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                Composer c23 = (Composer) p1;
                ((Integer) p2).intValue();
                ActivityNavigator.linkText(tag, modifier, c23, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer c24 = (Composer) p1;
                ((Integer) p2).intValue();
                ComposeUtils2.plainText(tag, modifier, c24, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                // The default branch also catches every opIndex above 23.
                Composer c25 = (Composer) p1;
                ((Integer) p2).intValue();
                Checks.checkText(tag, modifier, c25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
