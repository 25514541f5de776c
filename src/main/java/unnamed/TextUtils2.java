/*
 * String helpers for the last character of a sequence and for a clamped prefix.
 */
package unnamed;

public class TextUtils2 extends kotlin.text.f {
    public TextUtils2() {
        super(0);
    }

    public static char lastChar(CharSequence charSequence) {
        // Empty input goes to ExceptionThrower.noSuchElement rather than reading index -1.
        if (charSequence.length() != 0) {
            return charSequence.charAt(charSequence.length() - 1);
        }
        ExceptionThrower.noSuchElement("Char sequence is empty.");
        return 0;
    }

    public static String takePrefix(int i, String str) {
        str.getClass();
        // Counts above the length are clamped, so (10, "abc") gives "abc" and (2, "abc") gives
        // "ab". A negative count is reported through ErrorLogger.h and yields null. A null str
        // throws at getClass before either case.
        if (i >= 0) {
            int length = str.length();
            if (i > length) {
                i = length;
            }
            return str.substring(0, i);
        }
        ErrorLogger.h(HashUtils.i(i, "Requested character count ", " is less than zero."));
        return null;
    }
}
