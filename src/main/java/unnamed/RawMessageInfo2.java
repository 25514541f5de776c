/*
 * Holds a message's default instance, info string and object array, and decodes the flags packed
 * at the start of the info string; getSyntax maps those flags to a syntax value.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final e3 defaultInstance;
    public final Object[] objects;
    public final int flags;
    public final String info;

    public RawMessageInfo2(b76 defaultInstance, String str, Object[] objArr) {
        this.defaultInstance = defaultInstance;
        this.info = str;
        this.objects = objArr;
        // Flags are packed 13 bits per char; chars below 0xD800 end the sequence.
        char cCharAt = str.charAt(0);
        // An empty string, or one whose chars are all 0xD800 or above, makes charAt throw
        // StringIndexOutOfBoundsException.
        if (cCharAt < '\ud800') {
            this.flags = cCharAt;
            return;
        }
        int i = cCharAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char cCharAt2 = str.charAt(i3);
            if (cCharAt2 < '\ud800') {
                this.flags = i | (cCharAt2 << i2);
                return;
            }
            i |= (cCharAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    public final cec getSyntax() {
        int i = this.flags;
        // Bit 1 is checked first, so flags 5 give PROTO2, flags 4 give EDITIONS and flags 0 give
        // PROTO3.
        if ((i & 1) != 0) {
            return cec.PROTO2;
        }
        if ((i & 4) == 4) {
            return cec.EDITIONS;
        }
        return cec.PROTO3;
    }
}
