/*
 * A no-argument callback that reads the current value from a state holder and passes two of its
 * fields to a two-argument function. The type code decides which state class is expected and which
 * fields are passed. Each case calls getValue twice, so both fields come from the state as read at
 * invoke time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueCallback2 implements Function0 {

    public final int type;
    public final Function2 callback;
    public final AnchorSource stateHolder;
    public ValueCallback2(Function2 function2, AnchorSource resultLauncherWrapper, int i) {
        this.type = i;
        this.callback = function2;
        this.stateHolder = resultLauncherWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Passes the chat group id and whether the current user is this user.
                this.callback.invoke(((UiState) this.stateHolder.getValue()).chatGroupData.id, ((UiState) this.stateHolder.getValue()).isUserMe());
                return Unit.INSTANCE;
            case 1:
                // Passes the chat group id together with its isAttention flag.
                this.callback.invoke(((UiState) this.stateHolder.getValue()).chatGroupData.id, ((UiState) this.stateHolder.getValue()).chatGroupData.isAttention);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(((ItemUiState) this.stateHolder.getValue()).itemKey, ((ItemUiState) this.stateHolder.getValue()).itemValue);
                return Unit.INSTANCE;
            default:
                // The default case copies the current input text to a String before passing it,
                // with the flag, so the callee does not receive the live text object.
                this.callback.invoke(((TextInputState) this.stateHolder.getValue()).input.current().text.toString(), ((TextInputState) this.stateHolder.getValue()).flag);
                return Unit.INSTANCE;
        }
    }

}
