/*
 * Case numbers for Severity constants by ordinal: WARNING 1, ERROR 2, HIDDEN 3. Constants missing
 * at run time leave their slot at 0 instead of failing class loading.
 */
package unnamed;

public abstract class SeverityOrdinals {
    public static final int[] $SwitchMap$unnamed$Severity;

    static {
        int[] ordinals = new int[Severity.values().length];
        try {
            ordinals[Severity.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Severity.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Severity = ordinals;
    }
}
