/*
 * A marker value recording which seat type has no guardian seat purchased; two markers are equal
 * when they hold the same `seatType` reference.
 */
package unnamed;

public final class GuardianSeatNotPurchased implements Marker {

    public final SeatType2 seatType;

    public GuardianSeatNotPurchased(SeatType2 seatType2) {
        // A null seat type is rejected here through the `getClass` call.
        seatType2.getClass();
        this.seatType = seatType2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuardianSeatNotPurchased)) {
            return false;
        }
        GuardianSeatNotPurchased guardianSeatNotPurchased = (GuardianSeatNotPurchased) obj;
        // A reference comparison; `hashCode` uses the same field, so equal markers hash alike.
        return this.seatType == guardianSeatNotPurchased.seatType;
    }

    public final int hashCode() {
        return this.seatType.hashCode();
    }

    public final String toString() {
        return "GuardianSeatNotPurchased(seatType=" + this.seatType + ")";
    }
}
