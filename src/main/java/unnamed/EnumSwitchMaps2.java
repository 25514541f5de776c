/*
 * Lookup tables that map the ordinals of TypeVariance and VisibilityKind to fixed case numbers
 * starting at 1, so switch code does not depend on the order of the enum constants. Each array is
 * sized to the enum's value count, and any constant without an entry reads 0.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
	public static final int[] $SwitchMap$unnamed$TypeVariance;
	public static final int[] $SwitchMap$unnamed$VisibilityKind;

	static {
		int[] varianceMap = new int[TypeVariance.values().length];
		try {
			// Each assignment sits in its own try block, so a constant missing at run time raises
			// NoSuchFieldError only for that entry and the other entries are still filled.
			varianceMap[TypeVariance.IN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			varianceMap[TypeVariance.OUT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			varianceMap[TypeVariance.INVARIANT.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$TypeVariance = varianceMap;
		int[] visibilityMap = new int[VisibilityKind.values().length];
		try {
			visibilityMap[VisibilityKind.INTERNAL.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			visibilityMap[VisibilityKind.PRIVATE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			visibilityMap[VisibilityKind.PROTECTED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			visibilityMap[VisibilityKind.PUBLIC.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			visibilityMap[VisibilityKind.PRIVATE_TO_THIS.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			visibilityMap[VisibilityKind.LOCAL.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$VisibilityKind = visibilityMap;
	}
}
