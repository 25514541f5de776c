/*
 * Flips a boolean held in state and marks owner dirty. Both kinds do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction2 extends FunctionLambda implements Function0 {
	public final int kind;

	public final AnchorSource state;

	public final ToggleOwner owner;

	public ToggleAction2(AnchorSource state, ToggleOwner owner, int kind) {
		super(0);
		this.kind = kind;
		this.state = state;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		int which = kind;
		ToggleOwner owner = this.owner;
		AnchorSource state = this.state;
		switch (which) {
			case 0:
				// state must hold a non-null Boolean. false becomes true and true becomes false,
				// and dirty is set only after the new value is written.
				state.setValue(!((Boolean) state.getValue()).booleanValue());
				owner.dirty = true;
				return Unit.INSTANCE;
			default:
				state.setValue(!((Boolean) state.getValue()).booleanValue());
				owner.dirty = true;
				return Unit.INSTANCE;
		}
	}
}
