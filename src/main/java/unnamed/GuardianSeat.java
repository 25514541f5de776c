/*
 * An immutable value describing a seat: its type, whether it was purchased, remaining time, price,
 * active days and quantity. equals, hashCode and toString all cover all six fields.
 */
package unnamed;

public final class GuardianSeat {
    public final SeatType2 type;
    public final boolean isPurchased;
    public final long remainingTime;
    public final int price;
    public final int activeDays;
    public final int quantity;

    /**
     * Each set bit of i3 replaces one argument with its default: 1 makes type Gold, 2 makes
     * isPurchased false, 4 makes remainingTime 0, 8 makes price 0, and 16 makes activeDays 0.
     * Quantity is always 1. For example, i3 = 5 gives type Gold and remainingTime 0 but keeps z, i
     * and i2.
     */
    public GuardianSeat(SeatType2 vrVar, boolean z, long j, int i, int i2, int i3, int i4) {
        this((i3 & 1) != 0 ? SeatType2.Gold : vrVar, (i3 & 2) != 0 ? false : z, (i3 & 4) != 0 ? 0L : j, (i3 & 8) != 0 ? 0 : i, (i3 & 16) == 0 ? i2 : 0, 1);
    }

    public GuardianSeat(SeatType2 type, boolean isPurchased, long remainingTime, int price, int activeDays, int quantity) {
        // getClass() makes a null type fail before any field is stored.
        type.getClass();
        this.type = type;
        this.isPurchased = isPurchased;
        this.remainingTime = remainingTime;
        this.price = price;
        this.activeDays = activeDays;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuardianSeat)) {
            return false;
        }
        GuardianSeat guardianSeat = (GuardianSeat) obj;
        return this.type == guardianSeat.type && this.isPurchased == guardianSeat.isPurchased && this.remainingTime == guardianSeat.remainingTime && this.price == guardianSeat.price && this.activeDays == guardianSeat.activeDays && this.quantity == guardianSeat.quantity;
    }

    @Override
    public int hashCode() {
        // The hash folds in the fields in declaration order through the combiners, each given 31,
        // and adds quantity's hash last. It uses the same six fields as equals, so equal seats
        // hash equally.
        int iD = HashUtils.combineBoolean(this.type.hashCode() * 31, 31, this.isPurchased);
        return Integer.hashCode(this.quantity) + HashCombiner.combineInt(this.activeDays, HashCombiner.combineInt(this.price, HashCombiner.combineLong(this.remainingTime, iD, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GuardianSeat(type=");
        sb.append(this.type);
        sb.append(", isPurchased=");
        sb.append(this.isPurchased);
        sb.append(", remainingTime=");
        sb.append(this.remainingTime);
        sb.append(", price=");
        sb.append(this.price);
        HashCombiner.appendPair(this.activeDays, this.quantity, ", activeDays=", ", quantity=", sb);
        return sb.append(")").toString();
    }
}
