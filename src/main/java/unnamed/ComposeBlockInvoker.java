/*
 * Re-runs one of two invitation-code composables with the owner state, action callback and
 * modifier captured at construction, handing it the Composer received by invoke. Kind 0 calls
 * invitationCodeContent and any other kind calls invitationCodeScreen.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final int kind;
    public final InvitationCodeUiState owner;
    public final Function1 onAction;
    public final Modifier state;
    public final int flags;

    public ComposeBlockInvoker(InvitationCodeUiState owner, Function1 onAction, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onAction = onAction;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The stored flags get the value 1 set, and updateChangedFlags then adjusts them
                // before they become the composable's change flags.
                int iP0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ModifierAspectRatio.invitationCodeContent(this.owner, this.onAction, this.state, composer, iP0);
                return Unit.INSTANCE;
            default:
                int iP02 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ModifierAspectRatio.invitationCodeScreen(this.owner, this.onAction, this.state, composer, iP02);
                return Unit.INSTANCE;
        }
    }
}
