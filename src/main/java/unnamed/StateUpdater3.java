/*
 * Applies a stored int to its argument. Mode 0 writes it into a ModeState, mode 1 passes it to
 * onMode, and any other mode passes it to onLevel.
 */
package unnamed;

public final class StateUpdater3 implements StateCallback, ValueCallback {
	public final int mode;

	public final int value;

	public StateUpdater3(UpdateOrigin origin, int value, UpdateToken first, UpdateToken second) {
		this.mode = 0;
		this.value = value;
	}

	@Override
	public final void invoke(Object obj) {
		int i = mode;
		int i2 = value;
		switch (i) {
			case 0:
				StateTarget target = (StateTarget) obj;
				target.getClass();
				ModeState state = (ModeState) target;
				// A value of 1 also sets locked, which this code never clears.
				if (i2 == 1) {
					state.locked = true;
				}
				state.mode = i2;
				return;
			case 1:
				((ModeListener) obj).onMode(i2);
				return;
			default:
				((LevelListener) obj).onLevel(i2);
				return;
		}
	}

	/**
	 * Note the argument order: value comes first, then mode.
	 */
	public StateUpdater3(int i, int i2) {
		this.mode = i2;
		this.value = i;
	}
}
