/*
 * Value wrapper around a packed long text unit; equality and hashing use only packedValue, and
 * toString gives the unit's name.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsRaw(long first, long second) {
        return first == second;
    }

    public static String nameOf(long value) {
        // Only the exact values 0, 0x100000000 and 0x200000000 map to a name; any other packed
        // value, such as 0x300000000, reads as Invalid.
        if (TextUnit.equalsRaw(value, 0L)) {
            return "Unspecified";
        }
        if (TextUnit.equalsRaw(value, 0x100000000L)) {
            return "Sp";
        }
        if (TextUnit.equalsRaw(value, 0x200000000L)) {
            return "Em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof TextUnit) {
            long otherValue = ((TextUnit) object).packedValue;
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return TextUnit.nameOf(this.packedValue);
    }
}
