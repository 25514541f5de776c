/*
 * Maps each SortRule ordinal to a case number for switch statements: ORDER to 1, CASE to 2.
 */
package unnamed;

public abstract class SwitchMapHolder {
	public static final int[] $SwitchMap$unnamed$SortRule;

	static {
		int[] array = new int[SortRule.values().length];
		// NoSuchFieldError is caught per constant, so a missing constant leaves its ordinal mapped
		// to 0.
		try {
			array[SortRule.ORDER.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			array[SortRule.CASE.ordinal()] = 2;
		} catch (NoSuchFieldError unused) {
		}
		$SwitchMap$unnamed$SortRule = array;
	}
}
