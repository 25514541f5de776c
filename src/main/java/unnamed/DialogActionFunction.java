/*
 * No-argument function reference whose action depends on mode. Mode 0 dismisses the receiver
 * WebDialog. Mode 1 and the default branch fill one diamond input of a game lobby from the wallet
 * balance and set the other input to zero.
 */
package unnamed;

import com.pk.feature.web.WebDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DialogActionFunction extends FunctionReferenceBase implements Function0 {

    public final int mode;

    public DialogActionFunction(int i, Object level, Class type, String name, String sign, int limit, int type2) {
        super(i, limit, type, level, name, sign);
        mode = type2;
    }

    @Override
    public final Object invoke()
    {
        switch (mode) {
            // Mode 0 passes false for both dismissDialog flags.
            case 0:
                ((WebDialog) this.receiver).dismissDialog(false, false);
                return Unit.INSTANCE;
            case 1: {
                MutableStateFlow state = ((GameLobbyViewModel) this.receiver).stateFlow;
                WalletData data;
                // Nothing changes when no wallet is loaded. Otherwise the balance is narrowed to
                // int and capped at limits.max: a balance of 1500 with a max of 1000 writes "1000"
                // to the blue input and "0" to the purple one.
                if ((data = ((GameLobbyUiState) state.getValue()).wallet) != null) {
                    int amount = (int) data.blueDiamondAmount;
                    int max = ((GameLobbyUiState) state.getValue()).limits.max;
                    if (amount > max) {
                        amount = max;
                    }
                    DelayedEmitter.setText(((GameLobbyUiState) state.getValue()).blueDiamondInput, String.valueOf(amount));
                    DelayedEmitter.setText(((GameLobbyUiState) state.getValue()).purpleDiamondInput, "0");
                }
                return Unit.INSTANCE;
            }
            // Mirror of mode 1 for any other mode: the purple balance goes into the purple input,
            // capped the same way, and the blue input is set to "0".
            default: {
                MutableStateFlow state = ((GameLobbyViewModel) this.receiver).stateFlow;
                WalletData data;
                if ((data = ((GameLobbyUiState) state.getValue()).wallet) != null) {
                    int amount = (int) data.purpleDiamondAmount;
                    int max = ((GameLobbyUiState) state.getValue()).limits.max;
                    if (amount > max) {
                        amount = max;
                    }
                    DelayedEmitter.setText(((GameLobbyUiState) state.getValue()).purpleDiamondInput, String.valueOf(amount));
                    DelayedEmitter.setText(((GameLobbyUiState) state.getValue()).blueDiamondInput, "0");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
