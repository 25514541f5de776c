/*
 * Packs an enum choice into a bit range of an int flag word. The constructor sizes the range from
 * the entry count, and decode extracts those bits and maps them back to an entry.
 */
package unnamed;

public final class EnumFlagField extends BaseCommand {
    public final EnumLite[] enumEntries;

    public EnumFlagField(int bitOffset, EnumLite[] enumEntries) {
        super(bitOffset, bitWidthOf(enumEntries), 0, (byte) 0);
        this.enumEntries = enumEntries;
    }

    // number of bits needed to store the highest entry index
    private static int bitWidthOf(EnumLite[] enumEntries) {
        // Example: 5 entries give maxIndex 4 (binary 100), and the scan down from bit 31 first
        // hits bit 2, so the width is 3. One entry returns 1 at once, and a null array ends in an
        // exception.
        if (enumEntries != null) {
            int length = enumEntries.length;
            int bit = 31;
            int width = 1;
            int maxIndex = length - 1;
            if (maxIndex == 0) {
                return 1;
            }
            while (true) {
                if (bit < 0) {
                    ErrorUtils.throwIllegalState(enumEntries.getClass(), "Empty enum: ");
                    throw null;
                }
                if (((maxIndex >> bit) & 1) != 0) {
                    width = bit + 1;
                    break;
                }
                bit--;
            }
            return width;
        }
        GlobalScope.throwNpe("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        throw null;
    }

    @Override
    public final Object decode(int i) {
        int mask = (1 << this.bitWidth) - 1;
        int bitOffset = this.bitOffset;
        // Example: width 2, offset 3, i = 26 (binary 11010): the shifted mask is 24, 26 & 24 = 24,
        // and shifting back gives 3. That value is matched against getNumber(), not the array
        // position, and no match yields null.
        int number = (i & (mask << bitOffset)) >> bitOffset;
        for (EnumLite enumLite : this.enumEntries) {
            if (enumLite.getNumber() == number) {
                return enumLite;
            }
        }
        return null;
    }
}
