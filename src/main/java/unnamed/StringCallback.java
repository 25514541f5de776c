/*
 * Deferred call that passes a stored string to a one-argument callback when it is invoked with no
 * arguments. With kind 0 the call is skipped when the string is null. Every other kind, 1 through
 * 22 and any value beyond, passes the value on, null included. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {

    /**
     * Must be non-null whenever invoke reaches a branch that calls it.
     */
    public final Function1 callback;
    public final String value;
    public final int kind;


    /**
     * This constructor fixes kind at 0, so a null value means the callback is never called.
     */
    public StringCallback(String value, Function1 callback) {
        this.kind = 0;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Arguments come in a different order from the two-argument constructor: callback, then value,
     * then kind.
     */
    public StringCallback(Function1 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Only kind 0 guards against null; with value "a" the callback receives "a", and
                // with null it is not called.
                if (value != null) {
                    callback.invoke(value);
                }
                return Unit.INSTANCE;
            // Cases 1 to 22 and default all run the same code, so kind 7 with a null value calls
            // the callback with null.
            case 1:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 11:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 17:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 18:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 20:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                callback.invoke(value);
                return Unit.INSTANCE;
        }

    }
}
