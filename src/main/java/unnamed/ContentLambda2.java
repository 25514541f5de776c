/*
 * Draws one of several small, fixed Compose UI pieces when called as a two-argument composable
 * lambda, and the integer given at construction chooses which piece. The generic invoke unboxes
 * the Composer and the change flags and passes them to the typed invoke, which switches on $arity
 * again to pick a body. Each body first asks the composer whether to run. If it should not run, it
 * skips to the end of the current group; otherwise it emits an icon, a divider, a placeholder, a
 * text, a sized box, a call to ComposeUtils4.Modifier, or nothing. $arity is the only field, so an
 * instance takes the same branch on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    /**
     * Branch selector fixed at construction: values 0 to 28 each have a case in the typed invoke,
     * and any other value, negatives included, runs that switch's default body.
     */
    public final int $arity;

    /**
     * Any int is accepted here; a value outside 0 to 28 simply ends up in the default body later.
     */
    public ContentLambda2(int i) {
        this.$arity = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every case here, listed or default, does the same cast and delegate, so the choice made
        // by this switch has no effect on the outcome; the real selection happens in the typed
        // invoke. The casts throw ClassCastException unless the arguments are a Composer and an
        // Integer, and unboxing a null changed throws NullPointerException.
        switch (this.$arity) {
            case 0:
                invoke((Composer) composer, ((Integer) changed).intValue());
                // The lambda returns Kotlin's Unit, so Unit.INSTANCE is handed back after the body
                // has run.
                return Unit.INSTANCE;
            case 1:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 8:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 9:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 10:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 11:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 13:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 15:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            case 16:
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                // Values 4, 6, 12, 14, 17 and above, and negatives arrive here and get the same
                // delegation as the listed cases.
                invoke((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Renders the body chosen by $arity; only the two lowest bits of the change flags in i are
     * read.
     */
    final void invoke(Composer composer, int i) {
        ModifierCompanion companion;
        boolean shouldRender;
        Composer composerImpl;
        // The starting modifier that the padding, size and background helpers below build on; it
        // is read on every call but only cases 1, 2, 10, 11, 18, 22, 28 and default use it.
        companion = Modifier.Companion;
        switch (this.$arity) {
            case 0:
                // shouldRender is false only when the low two bits of i are exactly 2: i = 2 or i
                // = 6 give false, while i = 0, 1, 3 or 5 give true. shouldExecute receives that
                // and the lowest bit i & 1 and decides whether this body runs.
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                // When shouldExecute returns false, the body is not run, and skipToGroupEnd is
                // called so the composer keeps the output this group produced before instead of
                // treating it as gone.
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                // Case 0 emits no content even when it does run; only the skip check takes place,
                // and case 5 behaves the same.
                return;
            case 1:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Icon with a resource id and a padded modifier. The trailing 48, 60 pair is
                    // passed as given, and the same pair appears in cases 10, 11, 18 and 22, which
                    // also pass a modifier.
                    IconComponents.icon(2131231563, BaseKeyValue.padding(companion, 10.0f, 0.0f, 5.0f, 0.0f, 10), null, null, null, 0.0f, composerImpl, 48, 60);
                }
                return;
            case 2:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // A block sized with the fraction 0.65f through fillHeight; it is the only
                    // fractional size in this switch.
                    ContentBlocks.block(composerImpl, SizeModifiers.fillHeight(companion, 0.65f));
                    return;
                }
            case 3:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Cases 3, 8, 9, 12, 14 to 17, 19 to 21, 23 and 24 all make this same call
                    // with a null first argument and 0 flags, so a change here must be repeated in
                    // each of them.
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 4:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Case 4 is the only one that draws a divider, with a null first argument.
                    DividerComponents.divider(null, composerImpl, 0);
                    return;
                }
            case 5:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                return;
            case 6:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Cases 6 and 7 are identical: a Placeholder with both leading arguments null
                    // and the pair 0, 3.
                    PlaceholderComponents.Placeholder(null, null, composerImpl, 0, 3);
                    return;
                }
            case 7:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    PlaceholderComponents.Placeholder(null, null, composerImpl, 0, 3);
                    return;
                }
            case 8:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 9:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 10:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Cases 10 and 11 draw the same icon. The size call wraps the padded modifier,
                    // so the 4 padding comes earlier in the chain than the size of 16.
                    IconComponents.icon(2131231303, SizeModifiers.size(BaseKeyValue.padding(companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                    return;
                }
            case 11:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    IconComponents.icon(2131231303, SizeModifiers.size(BaseKeyValue.padding(companion, 0.0f, 0.0f, 4.0f, 0.0f, 11), 16.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                    return;
                }
            case 12:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 13:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Case 13 is the only icon with a null modifier, and it passes 0, 62 where the
                    // others pass 48, 60.
                    IconComponents.icon(2131231312, null, null, null, null, 0.0f, composerImpl, 0, 62);
                    return;
                }
            case 14:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 15:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 16:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 17:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 18:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Cases 18 and 22 share this resource id and the 8 padding; case 22 also sizes
                    // the icon to 24.
                    IconComponents.icon(2131231508, BaseKeyValue.padding(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), null, null, null, 0.0f, composerImpl, 48, 60);
                    return;
                }
            case 19:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 20:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 21:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 22:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    IconComponents.icon(2131231508, SizeModifiers.size(BaseKeyValue.padding(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11), 24.0f), null, null, null, 0.0f, composerImpl, 48, 60);
                    return;
                }
            case 23:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 24:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    ComposeUtils4.Modifier(null, composerImpl, 0);
                    return;
                }
            case 25:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                // Cases 25 and 26, like 0 and 5, emit nothing when they run.
                return;
            case 26:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                }
                return;
            case 27:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // The only case with text, a fixed literal in ColorKt.TEXT_COLOR; every other
                    // styling argument is null, zero or false.
                    TextComponents2.text("hint example", null, ColorKt.TEXT_COLOR, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 390, 0, 262138);
                    return;
                }
            case 28:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // A 24-sized box with the rounded shape, filled with CARD_COLOR. Default draws
                    // the same box with SURFACE_COLOR, so case 28 and every value outside 0 to 28
                    // differ only in colour.
                    BoxFactory.Box(PaddingModifiers.background(SizeModifiers.size(companion, 24.0f), ColorKt.CARD_COLOR, ShapeConstants.ROUNDED_SHAPE), composerImpl, 6);
                    return;
                }
            default:
                shouldRender = (i & 3) != 2;
                composerImpl = (Composer) composer;
                if (!composerImpl.shouldExecute(shouldRender, i & 1)) {
                    composerImpl.skipToGroupEnd();
                    return;
                } else {
                    // Reached for $arity below 0 or above 28.
                    BoxFactory.Box(PaddingModifiers.background(SizeModifiers.size(companion, 24.0f), ColorKt.SURFACE_COLOR, ShapeConstants.ROUNDED_SHAPE), composerImpl, 6);
                    return;
                }
        }
    }
}
