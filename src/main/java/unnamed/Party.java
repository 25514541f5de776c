/*
 * Value type pairing an owner seat with a list of normal seats, with a fixed maximum of 12 normal
 * seats. Equality and hashing follow the two seat fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Party implements SeatProvider {

    /**
     * The maximum number of non-owner seats.
     */
    public static final int MAX_NORMAL_SEAT_COUNT = 12;

    public final Seat ownerSeat;

    public final ArrayList normalSeats;

    public Party(Seat ownerSeat,
        ArrayList normalSeats) {
        this.ownerSeat = ownerSeat;
        this.normalSeats = normalSeats;
    }

    @Override
    public int getNormalSeatsMaxCount() {
        return MAX_NORMAL_SEAT_COUNT;
    }

    @Override
    public List getNormalSeats() {
        // Returns the stored list itself, so changes made through it show up in this party, its
        // equals and its hashCode.
        return normalSeats;
    }

    @Override
    public Seat getOwnerSeat() {
        return ownerSeat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Party)) return false;

        Party that = (Party) other;

        if (!ownerSeat.equals(that.ownerSeat)) return false;
        if (!normalSeats.equals(that.normalSeats)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + ownerSeat.hashCode();
        result = 31 * result + normalSeats.hashCode();
        // Mixing in the constant maximum keeps hashCode consistent with equals, since it is the
        // same for every Party. A null ownerSeat makes both equals and hashCode throw.
        result = 31 * result + Integer.hashCode(getNormalSeatsMaxCount());
        return result;
    }

    @Override
    public String toString() {
        return "Party(" +
            "ownerSeat=" + ownerSeat + ", " +
            "normalSeats=" + normalSeats + ", " +
            "normalSeatsMaxCount=" + getNormalSeatsMaxCount() + ")";
    }
}
