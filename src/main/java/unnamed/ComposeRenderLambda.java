/*
 * Captures every argument of a `ComposeRenderer.render` call so that `invoke` can repeat the call
 * later with the `Composer` it receives. Each field keeps the constructor parameter in the same
 * position, e.g. `shape` holds the `TextStyle` and `textStyle` the `KeyboardOptions`. `invoke`
 * passes the fields back to `render` in that order, so that order must match `render`'s parameter
 * list.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderLambda implements Function2 {
    public final NicknameHolder stateHolder;
    public final Modifier modifier;
    public final boolean enabled;
    public final InputFilter2 colors;
    public final TextStyle shape;
    public final KeyboardOptions textStyle;
    public final EventListener2 iconStyle;
    public final ProviderConstants contentPadding;
    public final InteractionSource arrangement;
    public final AnimationFrameCallback alignment;
    public final ContentLambda7 indication;
    public final IndicationSource interactionSource;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Stores each argument unchanged; the two int arguments are the change and default bit sets
     * that the replay converts.
     */
    public ComposeRenderLambda(NicknameHolder nicknameHolder, Modifier modifier, boolean enabled, InputFilter2 inputFilter2, TextStyle textStyle, KeyboardOptions keyboardOptions, EventListener2 eventListener2, ProviderConstants providerConstants, InteractionSource interactionSource, AnimationFrameCallback animationFrameCallback, ContentLambda7 contentLambda7, IndicationSource indicationSource, int changedFlags, int defaultFlags) {
        this.stateHolder = nicknameHolder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = inputFilter2;
        this.shape = textStyle;
        this.textStyle = keyboardOptions;
        this.iconStyle = eventListener2;
        this.contentPadding = providerConstants;
        this.arrangement = interactionSource;
        this.alignment = animationFrameCallback;
        this.indication = contentLambda7;
        this.interactionSource = indicationSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is only checked, through the cast below, to be a non-null `Integer`; the
     * replay uses the captured flags instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // `changedFlags` gets bit 1 set before `updateFlags`, while `defaultFlags` goes in without
        // it, e.g. `changedFlags` 0 becomes 1 and `defaultFlags` 4 stays 4 before conversion.
        int updatedChanged = ComposeUtils2.updateFlags(this.changedFlags | 1);
        int updatedDefault = ComposeUtils2.updateFlags(this.defaultFlags);
        ComposeRenderer.render(this.stateHolder, this.modifier, this.enabled, this.colors, this.shape, this.textStyle, this.iconStyle, this.contentPadding, this.arrangement, this.alignment, this.indication, this.interactionSource, composer, updatedChanged, updatedDefault);
        return Unit.INSTANCE;
    }
}
