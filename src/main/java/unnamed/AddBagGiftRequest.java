/*
 * Value object naming one gift by id as a SessionAction; equality, hashing and text all come from
 * giftId alone.
 */
package unnamed;

public final class AddBagGiftRequest implements SessionAction {
    public final String giftId;

    public AddBagGiftRequest(String str) {
        this.giftId = str;
    }

    @Override
    public final boolean equals(Object other) {
        // Two requests are equal when their giftId strings match; a null giftId makes equals and
        // hashCode throw.
        if (this != other) {
            if (other instanceof AddBagGiftRequest) {
                if (this.giftId.equals(((AddBagGiftRequest) other).giftId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.giftId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.format("AddBagGift(giftId=", this.giftId, ")");
    }
}
