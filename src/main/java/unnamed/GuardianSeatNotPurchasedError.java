/*
 * A throwable carrying the guardian seat type that was not purchased. Equality, hash code and text
 * all depend on that seat type alone, so two instances with the same type are equal whatever their
 * stack traces.
 */
package unnamed;

public final class GuardianSeatNotPurchasedError extends Throwable {
    public final SeatType2 guardianSeatType;

    public GuardianSeatNotPurchasedError(SeatType2 seatType) {
        super();
        // A null seat type throws NullPointerException before it is stored; hashCode relies on the
        // stored value being non-null.
        seatType.getClass();
        this.guardianSeatType = seatType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuardianSeatNotPurchasedError)) {
            return false;
        }
        return this.guardianSeatType == ((GuardianSeatNotPurchasedError) obj).guardianSeatType;
    }

    @Override
    public final int hashCode() {
        return this.guardianSeatType.hashCode();
    }

    @Override
    public final String toString() {
        return "GuardianSeatNotPurchasedError(guardianSeatType=" + this.guardianSeatType + ")";
    }
}
