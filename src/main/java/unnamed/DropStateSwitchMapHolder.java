/*
 * Maps each DropState ordinal to a switch case number: Initial 1, Falling 2, Opened 3, and any
 * other constant stays 0.
 */
package unnamed;

public abstract class DropStateSwitchMapHolder {

	public static final int[] $SwitchMap$unnamed$DropState;

	static {
		int[] ordinals = new int[DropState.values().length];
		// A missing constant raises NoSuchFieldError, which is swallowed so the remaining entries
		// still get filled.
		try {
			ordinals[DropState.Initial.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[DropState.Falling.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[DropState.Opened.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$DropState = ordinals;
	}
}
