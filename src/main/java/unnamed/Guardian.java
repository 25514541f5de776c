/*
 * Presents a SeatType2 value as a SeatType, with equality, hashing and printing all based on that
 * single field.
 */
package unnamed;

public final class Guardian implements SeatType {

    public final SeatType2 type;

    public Guardian(SeatType2 type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // The type fields are compared by reference (==), not by equals.
            return o instanceof Guardian && type == ((Guardian) o).type;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return "Guardian(type=" + type + ')';
    }
}
