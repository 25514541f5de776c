/*
 * Lookup table from an ASCII character code to its digit value in bases up to 36.
 */
package unnamed;

import java.util.Arrays;

public abstract class HexDecoderTable {
    public static final byte[] DIGIT_VALUES;

    static {
        byte[] bArr = new byte[128];
        // Every entry starts at -1, so any code that is not a digit or a letter reads as invalid.
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            // Codes 48 to 57, the characters '0' to '9', map to 0 to 9.
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            // Upper and lower case share values. For example, 'A' (65) and 'a' (97) both map to
            // 10, and 'Z' (90) and 'z' (122) both map to 35.
            bArr[i2 + 97] = b;
        }
        DIGIT_VALUES = bArr;
    }
}
