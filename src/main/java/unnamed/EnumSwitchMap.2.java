/*
 * Maps each GroupMenuOption ordinal to a case number from 1 to 4 for switch statements; a constant
 * with no entry keeps 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
	public static final int[] $SwitchMap$unnamed$GroupMenuOption;

	static {
		int[] iArr = new int[GroupMenuOption.values().length];
		// Each assignment is guarded on its own, so a constant absent at runtime raises
		// NoSuchFieldError that is caught, leaving that slot 0 while the rest are still filled.
		try {
			iArr[GroupMenuOption.Edit.ordinal()] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			iArr[GroupMenuOption.WelcomeSetting.ordinal()] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			iArr[GroupMenuOption.Members.ordinal()] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			iArr[GroupMenuOption.Dismiss.ordinal()] = 4;
		} catch (NoSuchFieldError unused4) {
		}
		$SwitchMap$unnamed$GroupMenuOption = iArr;
	}
	
}
