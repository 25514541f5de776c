/*
 * Holds the arguments for one of three composable calls and makes that call again when invoked
 * with a composer. The constructor chosen sets kind and fills six untyped state slots plus a
 * modifier, one boolean and a flags mask. invoke() casts the slots back to the types its kind
 * expects, derives the changed bits from flags, calls ComposeLayoutApplier.applyLayout,
 * AppUtil.MessageCard or ColorRenderer.render, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgsInvoker implements Function2 {
    /**
     * The six slots are typed Object so one class can carry all three argument lists; each
     * constructor fixes what type lands in each slot, and invoke() must cast them back in exactly
     * that order or it throws ClassCastException.
     */
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object fourthState;
    public final Object fifthState;
    public final Object sixthState;
    public final Modifier modifier;
    /**
     * Changed/default bitmask given at construction; invoke() sets bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int flags;
    // Selects which composable invoke() calls again.
    public final int kind;
    /**
     * The one boolean argument of whichever target kind selects: activeCall, isAnonymous or
     * passiveMode.
     */
    public final boolean flag;

    public ArgsInvoker(Modifier modifier, ComposeState conversationId,
                       ComposeParam tab, ComposeModifier insets, ColorTokenHolder bannerMetadata,
                       ComposeStyle onBackClick, boolean activeCall,
                       Function1 endCallConfirm, int flags) {
        // Kind 0 takes the modifier first, but applyLayout receives it first too; activeCall goes
        // to flag and endCallConfirm to the sixth slot, matching the casts in case 0.
        this.kind = 0;
        this.modifier = modifier;
        this.firstState = conversationId;
        this.secondState = tab;
        this.thirdState = insets;
        this.fourthState = bannerMetadata;
        this.fifthState = onBackClick;
        this.flag = activeCall;
        this.sixthState = endCallConfirm;
        this.flags = flags;
    }

    public ArgsInvoker(String messageId, String text, String authorId,
                       NicknameHolder role, ChainedTransformSpec status, String timestamp,
                       boolean isAnonymous, Modifier modifier, int flags) {
        // Kind 1 keeps MessageCard's parameter order: the six leading arguments fill the slots one
        // to one, then flag and modifier.
        this.kind = 1;
        this.firstState = messageId;
        this.secondState = text;
        this.thirdState = authorId;
        this.fourthState = role;
        this.fifthState = status;
        this.sixthState = timestamp;
        this.flag = isAnonymous;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Sets kind 2; any kind other than 0 or 1 reaches the default branch, which casts every slot
     * to ComposableLambda.
     */
    public ArgsInvoker(boolean passiveMode, ComposableLambda scaleModifierNumbers,
                       ComposableLambda isFrontAnimate, ComposableLambda contentScale,
                       ComposableLambda isScalePassive, ComposableLambda horizontalRotateContinueKeep,
                       ComposableLambda verticalRotateContinueKeep, Modifier effect, int flags) {
        this.kind = 2;
        this.flag = passiveMode;
        this.firstState = scaleModifierNumbers;
        this.secondState = isFrontAnimate;
        this.thirdState = contentScale;
        this.fourthState = isScalePassive;
        this.fifthState = horizontalRotateContinueKeep;
        this.sixthState = verticalRotateContinueKeep;
        this.modifier = effect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object idx) {
        // The first argument must be the composer passed on to the target; any other type fails
        // the cast.
        ComposerScope composer = (ComposerScope) value;
        ((Integer) idx).getClass();
        // Every branch computes the changed bits the same way; for example flags 6 becomes 6 | 1 =
        // 7 before updateChangedFlags.
        switch(this.kind) {
            case 0:
                ComposeState id = (ComposeState)this.firstState;
                ComposeParam tab = (ComposeParam)this.secondState;
                ComposeModifier onBackClick = (ComposeModifier)this.thirdState;
                ColorTokenHolder colors = (ColorTokenHolder)this.fourthState;
                ComposeStyle onSettingsClick = (ComposeStyle)this.fifthState;
                Function1 endCallConfirm = (Function1)this.sixthState;
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeLayoutApplier.applyLayout(this.modifier, id, tab, onBackClick, colors, onSettingsClick, this.flag, endCallConfirm, composer, changedBits);
                return Unit.INSTANCE;

            case 1:
                String messageId = (String)this.firstState;
                String text = (String)this.secondState;
                String authorId = (String)this.thirdState;
                NicknameHolder role = (NicknameHolder)this.fourthState;
                ChainedTransformSpec status = (ChainedTransformSpec)this.fifthState;
                String timestamp = (String)this.sixthState;
                boolean isAnonymous = this.flag;
                Modifier modifier = this.modifier;
                int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppUtil.MessageCard(messageId, text, authorId, role, status, timestamp, isAnonymous, modifier, composer, changedBits2);
                return Unit.INSTANCE;

            // Reached for kind 2 and for any other value, so all six slots must hold
            // ComposableLambda here.
            default:
                ComposableLambda scaleModifierNumbers = (ComposableLambda)this.firstState;
                ComposableLambda isFrontAnimate = (ComposableLambda)this.secondState;
                ComposableLambda contentScale = (ComposableLambda)this.thirdState;
                ComposableLambda isScalePassive = (ComposableLambda)this.fourthState;
                ComposableLambda horizontalRotateContinueKeep = (ComposableLambda)this.fifthState;
                ComposableLambda verticalRotateContinueKeep = (ComposableLambda)this.sixthState;
                int changedBits3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ColorRenderer.render(this.flag, scaleModifierNumbers, isFrontAnimate, contentScale, isScalePassive, horizontalRotateContinueKeep, verticalRotateContinueKeep, this.modifier, composer, changedBits3);
                return Unit.INSTANCE;
        }
    }
}
