/*
 * Callback that renders SeatSendToLabel with the stored scope and modifier when invoked with a
 * Composer; the second argument is ignored.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KindedFunction implements Function2 {
    public final int kind;
    public final GiftMessage scope;
    public final Modifier action;

    public KindedFunction(GiftMessage giftMessage, Modifier modifier2, int changed, int kind) {
        this.kind = kind;
        this.scope = giftMessage;
        this.action = modifier2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Kind 0 and every other kind make the same call, so kind does not change the output; the
        // constructor's changed argument is not stored.
        switch (this.kind) {
            case 0: {
                VoiceRoomComposablesKt.SeatSendToLabel(this.scope, this.action, composer, ComposeUtils2.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
        VoiceRoomComposablesKt.SeatSendToLabel(this.scope, this.action, composer, ComposeUtils2.changedFlags(1));
        return Unit.INSTANCE;
    }
}
