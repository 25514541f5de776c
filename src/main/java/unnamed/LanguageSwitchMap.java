/*
 * Maps each CjkLanguage ordinal to a switch case number: 1 for TraditionalChinese, 2 for Japanese,
 * 3 for Korean. Any other constant stays 0. Catching NoSuchFieldError lets the table still build
 * when one of these constants is absent at run time.
 */
package unnamed;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$unnamed$CjkLanguage;

    static {
        int[] iArr = new int[CjkLanguage.values().length];
        try {
            iArr[CjkLanguage.TraditionalChinese.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CjkLanguage.Japanese.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[CjkLanguage.Korean.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$CjkLanguage = iArr;
    }
}
