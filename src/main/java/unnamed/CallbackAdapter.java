/*
 * Wraps a one-argument callback and a RequestSongMember as a no-argument function. On invoke,
 * branch 0 passes the whole member to the callback, any other branch passes only its id, and both
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function0 {
    /**
     * Only 0 is tested, so every other value takes the id path.
     */
    public final int branch;
    public final Function1 callback;
    public final RequestSongMember value;

    public CallbackAdapter(Function1 handler, RequestSongMember value, int branch) {
        this.branch = branch;
        this.callback = handler;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                RequestSongMember it = value;
                Function1 action = callback;

                action.invoke(it);
                return Unit.INSTANCE;
            }
            default: {
                RequestSongMember item = value;
                Function1 callback = (Function1) this.callback;

                callback.invoke(item.id);
                return Unit.INSTANCE;
            }
        }
    }
}
