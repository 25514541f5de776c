/*
 * A Compose content lambda that picks one of 29 small UI pieces by the variant fixed at
 * construction: icons, spacer dividers, a hint text, an empty-state view, placeholders, a label,
 * or nothing at all. invoke receives the composer and the changed flags, casts them and dispatches
 * on variant; values outside 0 to 28 fall to the default, which draws a spacer divider. Every
 * branch follows one pattern. It asks the composer whether to run, draws its content if so,
 * otherwise calls skipToGroupEnd, and then returns Unit.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ScreenContentLambda is defined as a class that implements Function2
public final class  ScreenContentLambda5 implements Function2 {
    /**
     * Set once by the creator; it alone decides which branch every invocation takes.
     */
    public final int variant;

    public ScreenContentLambda5(int variant) {
        this.variant = variant;  // Store the variant to distinguish between different cases
    }

    // Implementation of invoke method which will be executed based on the value of `variant`
    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument is cast to Integer and unboxed into the int parameter of each
        // branch, so a null value throws NullPointerException and a non-Integer throws
        // ClassCastException.
        switch (variant) {
            case 0: return invokeCase0((Composer) composer, (Integer) changed);
            case 1: return invokeCase1((Composer) composer, (Integer) changed);
            case 2: return invokeCase2((Composer) composer, (Integer) changed);
            case 3: return invokeCase3((Composer) composer, (Integer) changed);
            case 4: return invokeCase4((Composer) composer, (Integer) changed);
            case 5: return invokeCase5((Composer) composer, (Integer) changed);
            case 6: return invokeCase6((Composer) composer, (Integer) changed);
            case 7: return invokeCase7((Composer) composer, (Integer) changed);
            case 8: return invokeCase8((Composer) composer, (Integer) changed);
            case 9: return invokeCase9((Composer) composer, (Integer) changed);
            case 10: return invokeCase10((Composer) composer, (Integer) changed);
            case 11: return invokeCase11((Composer) composer, (Integer) changed);
            case 12: return invokeCase12((Composer) composer, (Integer) changed);
            case 13: return invokeCase13((Composer) composer, (Integer) changed);
            case 14: return invokeCase14((Composer) composer, (Integer) changed);
            case 15: return invokeCase15((Composer) composer, (Integer) changed);
            case 16: return invokeCase16((Composer) composer, (Integer) changed);
            case 17: return invokeCase17((Composer) composer, (Integer) changed);
            case 18: return invokeCase18((Composer) composer, (Integer) changed);
            case 19: return invokeCase19((Composer) composer, (Integer) changed);
            case 20: return invokeCase20((Composer) composer, (Integer) changed);
            case 21: return invokeCase21((Composer) composer, (Integer) changed);
            case 22: return invokeCase22((Composer) composer, (Integer) changed);
            case 23: return invokeCase23((Composer) composer, (Integer) changed);
            case 24: return invokeCase24((Composer) composer, (Integer) changed);
            case 25: return invokeCase25((Composer) composer, (Integer) changed);
            case 26: return invokeCase26((Composer) composer, (Integer) changed);
            case 27: return invokeCase27((Composer) composer, (Integer) changed);
            case 28: return invokeCase28((Composer) composer, (Integer) changed);
            default: return invokeDefault((Composer) composer, (Integer) changed);
        }
    }

    // Case 0: Invocation for the first case
    private Object invokeCase0(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits equal 2. changed = 2 gives false with i
        // & 1 = 0, while changed = 3 gives true with i & 1 = 1. shouldExecute combines the two
        // values to decide between drawing and skipping, and every branch repeats this same test.
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Draws an icon from a fixed resource id, passing null or 0.0f for every optional
            // argument and no modifier.
            IconComponents.IconImage(2131231427, null, null, null, null, 0.0f, composer, 0, 62);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        // Unit.INSTANCE is the result because the lambda is called through Function2, which
        // returns Object.
        return Unit.INSTANCE;
    }

    // Default Invocation for other cases
    private Object invokeDefault(Composer composer, int i) {
        // The default branch draws the same spacer divider as most numbered cases, so any
        // unexpected variant still produces a divider.
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase1(Composer composer, int i) {
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Same as case 0 but with a different icon resource.
            IconComponents.IconImage(2131231551, null, null, null, null, 0.0f, composer, 0, 62);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase2(Composer composer, int i) {
        // Cases 2, 3 and 4 draw nothing. They call skipToGroupEnd only when the composer says not
        // to run, and otherwise return without emitting anything.
        if (!((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase3(Composer composer, int i) {
        // Identical to case 2.
        if (!((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase4(Composer composer, int i) {
        // Identical to cases 2 and 3.
        if (!((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase5(Composer composer, int i) {
        // Cases 5 and 6 match the default branch: a spacer divider with no modifier.
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase6(Composer composer, int i) {
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase7(Composer composer, int i) {
        // Handle specific functionality for case 7
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Padding of 20 on all sides is applied first, then the extra 4 on one side. Case 8
            // applies the two in the reverse order with 16 all round, and the order of modifiers
            // in the chain can change the result.
            IconComponents.IconImage(2131231303,
                    BaseKeyValue.padding(SizeModifiers.paddingAll(Modifier.Companion, 20.0f), 0.0f, 0.0f, 4.0f, 0.0f, 11),
                    null, null, null, 0.0f, composer, 48, 60);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase8(Composer composer, int i) {
        // Handle specific functionality for case 8
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Same icon as case 7, but here the single-side padding of 4 comes before the
            // all-round padding of 16.
            IconComponents.IconImage(2131231303,
                    SizeModifiers.paddingAll(BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f),
                    null, null, null, 0.0f, composer, 48, 60);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase9(Composer composer, int i) {
        // Handle specific functionality for case 9
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase10(Composer composer, int i) {
        // Handle specific functionality for case 10
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // The hint text is read through the composer from the chat_room_hint string resource.
            String message = StringResources_androidKt.stringResource(com.pk.playone.R.string.chat_room_hint, composer, 0);
            // Drawn in the hint colour at text size 17; the remaining optional arguments stay
            // null, zero or false.
            TextComponents2.Text(message, null, ColorValues.hint, null, PlaybackUtils.textSize(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase11(Composer composer, int i) {
        // Handle specific functionality for case 11
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase12(Composer composer, int i) {
        // Handle specific functionality for case 12
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // An empty-state view whose modifier is fillWidth with 1.0; its other arguments stay
            // null or zero.
            ActivityNavigator.EmptyState(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 0, null, 0.0f, null, null, null, composer, 6, 126);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase13(Composer composer, int i) {
        // Handle specific functionality for case 13
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase14(Composer composer, int i) {
        // Handle specific functionality for case 14
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // A placeholder with the DEFAULT style and no modifier; case 16 draws the same thing.
            BuiltinSerializers.Placeholder(null, PlaceholderStyle.DEFAULT, composer, 0, 1);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase15(Composer composer, int i) {
        // Handle specific functionality for case 15
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase16(Composer composer, int i) {
        // Handle specific functionality for case 16
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Same placeholder as case 14.
            BuiltinSerializers.Placeholder(null, PlaceholderStyle.DEFAULT, composer, 0, 1);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase17(Composer composer, int i) {
        // Handle specific functionality for case 17
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // The label text is read through the composer from the new_en string resource and
            // passed to Label.
            String uploadText = StringResources_androidKt.stringResource(com.pk.playone.R.string.new_en, composer, 0);
            CampaignContent.Label(uploadText, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase18(Composer composer, int i) {
        // Handle specific functionality for case 18
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase19(Composer composer, int i) {
        // Handle specific functionality for case 19
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase20(Composer composer, int i) {
        // Handle specific functionality for case 20
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // An icon with only the single-side padding of 4 as its modifier; case 22 draws
            // exactly the same.
            IconComponents.IconImage(2131231563,
                    BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                    null, null, null, 0.0f, composer, 48, 60);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase21(Composer composer, int i) {
        // Handle specific functionality for case 21
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase22(Composer composer, int i) {
        // Handle specific functionality for case 22
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Identical to case 20.
            IconComponents.IconImage(2131231563,
                    BaseKeyValue.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f, 11),
                    null, null, null, 0.0f, composer, 48, 60);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase23(Composer composer, int i) {
        // Handle specific functionality for case 23
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider; cases 23 to 28 all draw this same divider.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase24(Composer composer, int i) {
        // Handle specific functionality for case 24
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase25(Composer composer, int i) {
        // Handle specific functionality for case 25
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase26(Composer composer, int i) {
        // Handle specific functionality for case 26
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase27(Composer composer, int i) {
        // Handle specific functionality for case 27
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object invokeCase28(Composer composer, int i) {
        // Handle specific functionality for case 28
        if (((Composer) composer).shouldExecute((i & 3) != 2, i & 1)) {
            // Spacer divider, as in the default branch.
            ComposeUtils4.SpacerDivider(null, composer, 0);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
