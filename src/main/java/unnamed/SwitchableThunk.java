/*
 * No-argument thunk over a MagnifierNode whose kind picks the action. Kind 0 calls updateCenter
 * and returns Unit, and kind 1 wraps currentCenter in an OffsetValue. Any other kind wraps the
 * window position of the coordinates held in the center state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableThunk implements Function0 {
    public final int kind;
    public final MagnifierNode owner;

    public SwitchableThunk(MagnifierNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        MagnifierNode o = this.owner;
        switch (k) {
            case 0:
                o.updateCenter();
                return Unit.INSTANCE;
            case 1:
                return new OffsetValue(o.currentCenter);
            default:
                // centerState must be a MutableBool, and its value a CoordinateSpace or null, or
                // the casts throw.
                CoordinateSpace v = (CoordinateSpace) ((MutableBool) o.centerState).getValue();
                // A null state returns a fixed sentinel offset instead of calling localToWindow;
                // otherwise the local origin is converted to window coordinates.
                return new OffsetValue(v == null ? 9205357640488583168L : v.localToWindow(0L));
        }
    }
}
