/*
 * Packs the arguments of one of two composable bodies into a single Function2 that Compose calls
 * with a Composer and change flags, and branch, set by whichever constructor ran, picks the body.
 * Branch 0 builds a scrollable text field layout: a modifier chain with padding, optional line
 * limits, an orientation-specific scroll layout and the caller's modifiers, then it shows a
 * remembered inner lambda. Branch 1 passes every stored value to StickyHeaderRenderer.render. The
 * generic fields are shared slots whose names do not describe what branch 1 puts in them; the
 * casts in invoke give each slot's type per branch.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposable implements Function2 {
    /**
     * 0 from the first constructor and 1 from the second; invoke sends any value other than 0 to
     * the branch 1 body.
     */
    public final int branch;
    public final Object scope;
    public final Object pageState;
    public final Object animationState;
    public final Object spec;
    public final Object density;
    public final Object prefixModifier;
    public final Object startModifier;
    public final Object endModifier;
    public final Object insets;
    public final Object colors;
    public final Modifier suffixModifier;
    public final Function1 onSelect;
    public final int minValue;
    public final int maxValue;
    public final Object typography;
    public final boolean enabled;
    public final Object shapes;

    /**
     * Branch 0 constructor; in invoke, minValue and maxValue are checked by RangeChecks.checkRange
     * and passed to SelectionModifier when they are not the defaults.
     */
    public DeferredComposable(final ScrollScope scrollScope, final TextStyle textStyle, int minValue, int maxValue,
                              final ScrollerPosition scrollerPosition, final TextFieldValue textFieldValue, final VisualTransformation visualTransformation,
                              final Modifier suffixModifier, final Modifier modifier, final Modifier modifier2, final Modifier modifier3,
                              final WindowInsets windowInsets, final ColorScheme colorScheme, final boolean enabled, final Function1 onSelect,
                              final TypographySet typographySet, final DensityInterface densityInterface) {
        this.branch = 0;
        this.scope = scrollScope;
        this.pageState = textStyle;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.animationState = scrollerPosition;
        this.spec = textFieldValue;
        this.density = visualTransformation;
        this.suffixModifier = suffixModifier;
        this.prefixModifier = modifier;
        this.startModifier = modifier2;
        this.endModifier = modifier3;
        this.insets = windowInsets;
        this.colors = colorScheme;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.typography = typographySet;
        this.shapes = densityInterface;
    }

    /**
     * Branch 1 constructor; its last two ints are not line limits but are turned into flag words
     * by BitUtils.updateFlags for the renderer.
     */
    public DeferredComposable(final NicknameHolder nicknameHolder, final String s, final List list, final boolean b,
                          final Function1 function1, final Function0 function2, final Function1 function3, final Function1 function4,
                          final Function0 function5, final Function0 function6, final Function0 function7, final Function0 function8,
                          final ComposableLambda roomContentLambda, final Modifier suffixModifier, final ShapeSet shapeSet, int minValue, final int maxValue) {
        this.branch = 1;
        this.scope = nicknameHolder;
        this.pageState = s;
        this.animationState = list;
        this.enabled = b;
        this.onSelect = function1;
        this.spec = function2;
        this.density = function3;
        this.prefixModifier = function4;
        this.startModifier = function5;
        this.endModifier = function6;
        this.insets = function7;
        this.colors = function8;
        this.typography = roomContentLambda;
        this.suffixModifier = suffixModifier;
        this.shapes = shapeSet;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int branch = this.branch;
        final int minValue = this.minValue;
        final Object shapes = this.shapes;
        final Object typography = this.typography;
        final Object colors = this.colors;
        final Object insets = this.insets;
        final Object endModifier = this.endModifier;
        final Object startModifier = this.startModifier;
        final Object prefixModifier = this.prefixModifier;
        final Object density = this.density;
        final Object spec = this.spec;
        final Object animationState = this.animationState;
        final Object pageState = this.pageState;
        final Object scope = this.scope;
        switch (branch) {
            case 0: {
                final ScrollScope scrollScope = (ScrollScope)scope;
                final TextStyle textStyle = (TextStyle)pageState;
                final ScrollerPosition scrollerPosition = (ScrollerPosition)animationState;
                final TextFieldValue textFieldValue = (TextFieldValue)spec;
                final long selection = textFieldValue.selection;
                final VisualTransformation visualTransformation = (VisualTransformation)density;
                final Modifier modifier = (Modifier)prefixModifier;
                final Modifier modifier2 = (Modifier)startModifier;
                final Modifier modifier3 = (Modifier)endModifier;
                final WindowInsets windowInsets = (WindowInsets)insets;
                final ColorScheme colorScheme = (ColorScheme)colors;
                final TypographySet typographySet = (TypographySet)typography;
                final DensityInterface densityInterface = (DensityInterface)shapes;
                final Composer rawComposer = (Composer)o;
                final int flags = (Integer)o2;
                // changed is false only when the low two bits equal 2: flags 6 gives false, so the
                // composer may skip, while flags 3 gives true. Bit 0 is passed on as the force
                // flag.
                final boolean changed = (flags & 0x3) != 0x2;
                final int forceFlag = flags & 0x1;
                final Composer composer = (Composer)rawComposer;
                if (composer.shouldExecute(changed, forceFlag)) {
                    // Reads the current Dp held in the scope's height state and uses it as padding
                    // for the first modifier in the chain.
                    final float a = ((Dp)((MutableBool)scrollScope.heightState).getValue()).value;
                    final Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier4 = ModifierExtensions.paddingSymmetric(companion, a, 0.0F, 2);
                    final int maxLines = this.maxValue;
                    // Limits are validated before use, and a SelectionModifier is added only when
                    // they differ from 1 and Integer.MAX_VALUE, so default limits add nothing.
                    RangeChecks.checkRange(minValue, maxLines);
                    if (minValue != 1 || maxLines != Integer.MAX_VALUE) {
                        modifier4 = modifier4.then(new SelectionModifier(textStyle, minValue, maxLines));
                    }
                    // The Function0 is rebuilt when the scope instance changes or on first
                    // composition, when the slot still holds the composer's empty marker.
                    // Otherwise the remembered one is reused across recompositions.
                    final boolean i = composer.changedInstance(scrollScope);
                    Object o3 = composer.rememberedValue();
                    if (i || o3 == Composer.Companion.getEmpty()) {
                        o3 = new TransactionThreadControlJob(8, scrollScope);
                        composer.updateRememberedValue(o3);
                    }
                    final Function0 function9 = (Function0)o3;
                    final Orientation orientation = (Orientation)((MutableBool)scrollerPosition.orientationState).getValue();
                    final int c = TextRange.base;
                    // start of the selection if it moved, else its end, else the lower bound
                    int n3 = (int)(selection >> 32);
                    // Selections pack the start in the high 32 bits and the end in the low 32.
                    // With previous (3,3) and current (3,7) the start matches, so 7 is used; if it
                    // is (3,3) again, TextRange.min gives 3.
                    final long previousSelection = scrollerPosition.previousSelection;
                    if (n3 == (int)(previousSelection >> 32)) {
                        n3 = (int)(selection & 0xFFFFFFFFL);
                        if (n3 == (int)(previousSelection & 0xFFFFFFFFL)) {
                            n3 = TextRange.min(selection);
                        }
                    }
                    // Stored only after the comparison above, so the next composition compares
                    // against this selection.
                    scrollerPosition.previousSelection = selection;
                    // The scroll modifier receives the text after the visual transformation, not
                    // the raw field text.
                    final TransformedText transform = TextTransforms.transform(visualTransformation, textFieldValue.text);
                    final Modifier scrollModifier;
                    // The orientation held in the scroller's state picks a vertical or horizontal
                    // scroll layout. Any other value reports an error and makes invoke return null
                    // instead of Unit.
                    switch (orientation) {
                        case Vertical: {
                            scrollModifier = new VerticalScrollLayoutModifier(scrollerPosition, n3, transform, function9);
                            break;
                        }
                        case Horizontal: {
                            scrollModifier = new HorizontalScrollLayoutModifier(scrollerPosition, n3, transform, function9);
                            break;
                        }
                        default: {
                            ErrorReporter.report();
                            return null;
                        }
                    }
                    // Modifiers apply in chain order: padding and line limits come before the
                    // scroll layout, followed by suffixModifier, prefixModifier, a FocusModifier
                    // for the style, then startModifier and endModifier. KeyCodeUtils.wrap
                    // combines the chain with the insets before TabContent is shown under a fixed
                    // remember key.
                    ComposeHelpers.show(KeyCodeUtils.wrap(LayoutModifiers.prepare(modifier4).then(scrollModifier).then(this.suffixModifier).then(modifier).then(new FocusModifier(textStyle)).then(modifier2).then(modifier3), windowInsets), ComposableLambdas.remember(1412697320, new TabContent(colorScheme, scrollScope, this.enabled, this.onSelect, textFieldValue, typographySet, densityInterface, maxLines), composer), composer, 48);
                }
                else {
                    // When composition is skipped, no state is read and previousSelection stays as
                    // it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final NicknameHolder nicknameHolder = (NicknameHolder)scope;
                final String s = (String)pageState;
                final List list = (List)animationState;
                final Function0 function0 = (Function0)spec;
                final Function1 function2 = (Function1)density;
                final Function1 function3 = (Function1)prefixModifier;
                final Function0 function4 = (Function0)startModifier;
                final Function0 function5 = (Function0)endModifier;
                final Function0 function6 = (Function0)insets;
                final Function0 function7 = (Function0)colors;
                final ComposableLambda roomContentLambda = (ComposableLambda)typography;
                final ShapeSet shapeSet = (ShapeSet)shapes;
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                // The flags passed to invoke are otherwise unused in this branch; the renderer
                // gets flag words derived from the stored ints, with bit 0 of minValue set before
                // conversion.
                final int minBits3 = BitUtils.updateFlags(minValue | 0x1);
                final int maxBits3 = BitUtils.updateFlags(this.maxValue);
                StickyHeaderRenderer.render(nicknameHolder, s, list, this.enabled, this.onSelect, function0, function2, function3, function4, function5, function6, function7, roomContentLambda, this.suffixModifier, shapeSet, composer, minBits3, maxBits3);
                return Unit.INSTANCE;
            }
        }
    }
}
