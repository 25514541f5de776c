/*
 * Wraps a Boolean callback so that calling it passes the negation of a captured value. The value
 * is fixed at construction, so repeated calls pass the same argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int selector;
    public final boolean value;
    public final Function1 callback;

    public ToggleAction(Function1 callback, boolean value, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        boolean value = this.value;
        Function1 callback = this.callback;
        // Both branches are the same, so selector has no effect: value true makes callback receive
        // false on every call.
        switch (selector) {
            case 0:
                callback.invoke(Boolean.valueOf(!value));
                return Unit.INSTANCE;
            default:
                callback.invoke(Boolean.valueOf(!value));
                return Unit.INSTANCE;
        }
    }
}
