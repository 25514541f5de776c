/*
 * Holds a 14 sp default font size and one conversion that turns an em multiplier into an absolute
 * text size. The base font size keeps the bits under the mask, and only its float value is
 * multiplied, so the result stays in the base's unit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public abstract class TextUnitConverter {
    public static final long DEFAULT_FONT_SIZE = TextUnitKt.getSp(14);

    // Scales an em multiplier by the given font size, or by the default font size when that has no unit type.
    public static final long multiplyTextSize(long fontSize, long size) {
        long result;
        // A multiplier that is not in em throws IllegalArgumentException whose message shows its
        // value.
        if (!TextUnits.isEm(size)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + TextUnits.asString(size) + ".");
        } else {
            // An em base cannot be resolved, so ErrorLogger.fail is called and 0 is returned if
            // that call comes back.
            if (TextUnits.isEm(fontSize)) {
                ErrorLogger.fail("Cannot convert Em to Px when style.fontSize is Em (", TextUnits.asString(size), "). Please declare the style.fontSize with Sp units instead.");
                result = 0L;
            } else if ((fontSize & 1095216660480L) == 0L) {
                float multiplier = TextUnits.getValue(size);
                long defaultSize = DEFAULT_FONT_SIZE;
                PlaybackUtils.checkArithmetic(defaultSize);
                result = PlaybackUtils.pack(defaultSize & 1095216660480L, TextUnits.getValue(defaultSize) * multiplier);
            } else {
                float multiplier = TextUnits.getValue(size);
                PlaybackUtils.checkArithmetic(fontSize);
                // A 16 sp base with 1.5 em gives 16 × 1.5 = 24 sp, keeping the base's masked bits.
                result = PlaybackUtils.pack(fontSize & 1095216660480L, TextUnits.getValue(fontSize) * multiplier);
            }

            return result;
        }
    }
}
