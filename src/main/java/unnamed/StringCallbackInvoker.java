package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generic lambda invoker that forwards ScaffoldParams state to user callbacks.
 * Variants 0, 1, 2 and 8: invoke callback with state.text (String).
 * Variants 3 and 5: invoke callback with state.message (String).
 * Variants 4 and 6: invoke callback with the ScaffoldParams object.
 * Variants 7 and 9: invoke callback with state.title (String).
 * Other variants: invoke callback with state.text (String).
 */
public final class StringCallbackInvoker implements Function0 {
    /**
     * Selects which field of state is passed; the mapping is fixed in the switch below, not by
     * field order.
     */
    public final int kind;
    public final Function1 callback;
    public final ScaffoldParams state;

    public StringCallbackInvoker(int kind, ScaffoldParams scaffoldParams, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
        this.state = scaffoldParams;
    }

    @Override
    public final Object invoke() {
        // Unlisted kinds fall back to state.text, so a new kind needs its own case to send
        // anything else.
        switch(this.kind) {
            case 1:
                this.callback.invoke(this.state.text);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.state.title);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.state.message);
                return Unit.INSTANCE;
            case 0:
                this.callback.invoke(this.state.text);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.state.title);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.state.text);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.state.text);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 4 pass the whole ScaffoldParams, so the callback must accept that
                // type rather than a String.
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.state.message);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state.text);
                return Unit.INSTANCE;
        }
    }
}
