/*
 * Click handler that flips toggleState only when both enabled and toggleable are true, and then
 * always calls onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleClickHandler implements Function1 {
    // 类型: boolean
    public final boolean enabled;

    // 类型: boolean
    public final boolean toggleable;

    // 类型: Function0
    public final Function0 onClick;

    // 类型: BooleanState
    public final BooleanState toggleState;

    public ToggleClickHandler(boolean z, boolean z2, Function0 function0, BooleanState booleanState) {
        this.enabled = z;
        this.toggleable = z2;
        this.onClick = function0;
        this.toggleState = booleanState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and never read; a non-null value of another type throws
        // ClassCastException.
        DynamicLocalProperty property = (DynamicLocalProperty) obj;
        if (this.enabled && this.toggleable) {
            BooleanState state = this.toggleState;
            // The flip happens before onClick runs, so the callback reads the new value, for
            // example true after false.
            state.setValue(!(Boolean) state.getValue());
        }
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
