/*
 * Maps each WriteMode ordinal to the case numbers 1 to 4 for switches on WriteMode; entries left
 * unmapped stay 0. Each NoSuchFieldError catch skips a constant missing at runtime, so class
 * loading still succeeds.
 */
package unnamed;

public abstract class WriteModeSwitchMap {

	public static final int[] $SwitchMap$unnamed$WriteMode;

	static {
		int[] mapping = new int[WriteMode.values().length];
		try {
			mapping[WriteMode.LIST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[WriteMode.MAP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[WriteMode.POLY_OBJ.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[WriteMode.OBJ.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$WriteMode = mapping;
	}
}
