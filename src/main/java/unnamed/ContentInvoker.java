/*
 * Captures every argument of a BodyFactory.textField call so that the call can be replayed as a
 * two-argument function. invoke takes the composer from its first argument, ignores the second and
 * calls textField again with the stored values and adjusted change flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

    public final NicknameHolder state;
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final boolean enabled;
    public final InputFilter2 colors;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final AnimationFrameCallback interactionSource;
    public final Function2 content;
    /**
     * Change-flag words from the first call; flagsA and flagsB are normalized on each replay, and
     * flagsC is passed through unchanged.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ContentInvoker(
            NicknameHolder state,
            Modifier modifier,
            String text,
            long textColor,
            boolean enabled,
            InputFilter2 colors,
            TextStyle textStyle,
            KeyboardOptions keyboardOptions,
            AnimationFrameCallback interactionSource,
            Function2 content,
            int flagsA,
            int flagsB,
            int flagsC
            ) {

        this.state = state;
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.enabled = enabled;
        this.colors = colors;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.content = content;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the first word before updateChangedFlags normalizes it; in the Compose
        // runtime that bit makes the call run instead of skipping. flagsB is only normalized.
        int localFlagA = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int localFlagB = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);

        BodyFactory.textField(
                this.state,
                this.modifier,
                this.text,
                this.textColor,
                this.enabled,
                this.colors,
                this.textStyle,
                this.keyboardOptions,
                this.interactionSource,
                this.content,
                composer,
                localFlagA,
                localFlagB,
                this.flagsC
        );
        return Unit.INSTANCE;
    }

}
