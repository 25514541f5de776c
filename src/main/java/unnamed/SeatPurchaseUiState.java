/*
 * Immutable UI state for buying seats. It holds the selected seat type, a loading flag, the
 * owner's nickname, a balance and a map from seat type to seat. The constructor derives two ints
 * from the seat stored for the selected type. copy$default rebuilds the state, taking a field from
 * the old state wherever its mask bit is set. equals and hashCode use only the five constructor
 * inputs; the derived ints follow from them.
 */
package unnamed;

import java.util.Map;

public final class SeatPurchaseUiState {
    public final double balance;
    public final boolean isLoading;
    public final Map seatMap;
    public final String ownerNickname;
    public final SeatType2 selectedSeatType;
    public final int seatsHeight;
    public final int seatsWidth;

    public SeatPurchaseUiState(SeatType2 selectedSeatType, boolean isLoading, String ownerNickname, double balance, Map seatMap) {
        this.selectedSeatType = selectedSeatType;
        this.isLoading = isLoading;
        this.ownerNickname = ownerNickname;
        this.balance = balance;
        this.seatMap = seatMap;
        // If the map has no seat for the selected type, both products below are null and go
        // through orZero. For a seat with activeDays 30, price 100 and quantity 2, seatsWidth is
        // 60 and seatsHeight is 200. The int multiplications wrap silently on overflow.
        GuardianSeat guardianSeat = (GuardianSeat) seatMap.get(selectedSeatType);
        Integer widthValue = guardianSeat != null ? Integer.valueOf(guardianSeat.activeDays * guardianSeat.quantity) : null;
        this.seatsWidth = VoiceRoomComposablesKt.orZero(widthValue);
        Integer heightValue = guardianSeat != null ? Integer.valueOf(guardianSeat.price * guardianSeat.quantity) : null;
        this.seatsHeight = VoiceRoomComposablesKt.orZero(heightValue);
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 stand for selectedSeatType, isLoading, ownerNickname, balance
     * and seatMap; a set bit keeps the old state's value. For example, mask 29 (1+4+8+16) replaces
     * only isLoading. The derived ints are recomputed by the constructor.
     */
    public static SeatPurchaseUiState copy$default(SeatPurchaseUiState state, SeatType2 selectedSeatType, boolean isLoading, String ownerNickname, double balance, Map seatMap, int mask) {
        if ((mask & 1) != 0) {
            selectedSeatType = state.selectedSeatType;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            ownerNickname = state.ownerNickname;
        }
        if ((mask & 8) != 0) {
            balance = state.balance;
        }
        if ((mask & 16) != 0) {
            seatMap = state.seatMap;
        }
        // This makes a null state fail even when the mask is 0 and no field was read from it.
        state.getClass();
        return new SeatPurchaseUiState(selectedSeatType, isLoading, ownerNickname, balance, seatMap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SeatPurchaseUiState)) {
                return false;
            }
            SeatPurchaseUiState that = (SeatPurchaseUiState) other;
            // The seat type is compared by reference. Double.compare treats two NaN balances as
            // equal and 0.0 and -0.0 as different.
            if (this.selectedSeatType != that.selectedSeatType || this.isLoading != that.isLoading || !this.ownerNickname.equals(that.ownerNickname) || Double.compare(this.balance, that.balance) != 0 || !this.seatMap.equals(that.seatMap)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds selectedSeatType, isLoading, ownerNickname and balance in that order with
        // multiplier 31, then adds the seatMap hash.
        return this.seatMap.hashCode() + HashUtils.mixDouble(this.balance, HashUtils.mixString(HashUtils.mixBoolean(this.selectedSeatType.hashCode() * 31, 31, this.isLoading), 31, this.ownerNickname), 31);
    }

    @Override
    public final String toString() {
        return "GuardianSeatPurchaseUiState(selectedSeatType=" + this.selectedSeatType + ", isLoading=" + this.isLoading + ", ownerNickname=" + this.ownerNickname + ", balance=" + this.balance + ", seatMap=" + this.seatMap + ")";
    }
}
