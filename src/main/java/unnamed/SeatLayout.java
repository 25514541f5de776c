/*
 * An immutable seat arrangement: an owner seat, a list of normal seats and a list of noble seats,
 * each list paired with an enabled flag. It serves the seat provider interface with the owner
 * seat, the normal seats and a fixed normal capacity of 4. equals and hashCode cover all five
 * fields, and toString also prints the fixed counts 4 and 3.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SeatLayout implements SeatProvider {
    public final Seat ownerSeat;
    /**
     * getNormalSeats returns this same list object, not a new list.
     */
    public final ArrayList normalSeats;
    public final boolean isGuardianSeatEnabled;
    public final List nobleSeats;
    public final boolean isNobleSeatEnabled;

    public SeatLayout(Seat ownerSeat, ArrayList normalSeats, boolean isGuardianSeatEnabled, ArrayList nobleSeats, boolean isNobleSeatEnabled) {
        this.ownerSeat = ownerSeat;
        this.normalSeats = normalSeats;
        this.isGuardianSeatEnabled = isGuardianSeatEnabled;
        this.nobleSeats = nobleSeats;
        this.isNobleSeatEnabled = isNobleSeatEnabled;
    }

    @Override // unnamed.SeatProvider
    public final int getNormalSeatsMaxCount() {
        // This constant does not depend on normalSeats, and nothing here checks the list size
        // against it.
        return 4;
    }

    @Override // unnamed.SeatProvider
    public final List getNormalSeats() {
        return this.normalSeats;
    }

    @Override // unnamed.SeatProvider
    public final Seat getOwnerSeat() {
        return this.ownerSeat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeatLayout)) {
            return false;
        }
        SeatLayout seatLayout = (SeatLayout) other;
        // The owner seat and both lists are dereferenced, so a null in any of them throws
        // NullPointerException instead of comparing false.
        return this.ownerSeat.equals(seatLayout.ownerSeat) && this.normalSeats.equals(seatLayout.normalSeats) && this.isGuardianSeatEnabled == seatLayout.isGuardianSeatEnabled && this.nobleSeats.equals(seatLayout.nobleSeats) && this.isNobleSeatEnabled == seatLayout.isNobleSeatEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31 and also passes the fixed
        // capacities 4 and 3 to the combiners. Every field that equals compares feeds into the
        // hash.
        return Boolean.hashCode(this.isNobleSeatEnabled) + HashCombiner.addInt(3, HashUtils.addObject(HashUtils.addBoolean(HashCombiner.addInt(4, (this.normalSeats.hashCode() + (this.ownerSeat.hashCode() * 31)) * 31, 31), 31, this.isGuardianSeatEnabled), 31, this.nobleSeats), 31);
    }

    @Override
    public final String toString() {
        // The printed label is Single, and the noble capacity 3 appears only in this string.
        StringBuilder sb = new StringBuilder("Single(ownerSeat=");
        sb.append(this.ownerSeat);
        sb.append(", normalSeats=");
        sb.append(this.normalSeats);
        sb.append(", normalSeatsMaxCount=4, isGuardianSeatEnabled=");
        sb.append(this.isGuardianSeatEnabled);
        sb.append(", nobleSeats=");
        sb.append(this.nobleSeats);
        sb.append(", nobleSeatsMaxCount=3, isNobleSeatEnabled=");
        return ObjectUtils.appendAndBuild(sb, this.isNobleSeatEnabled, ")");
    }
}
