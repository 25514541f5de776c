/*
 * Serializable value holding three ints (id, quantity, price), with field-wise equality, a
 * combined hash and a readable toString. The mask constructor is used by deserialization and the
 * plain constructor by direct callers.
 */
package unnamed;

@SerialModel
public final class ListGiftRequest {

    public final int id;
    public final int quantity;
    public final int price;

    public static final ListGiftRequestCompanion Companion = new ListGiftRequestCompanion();

    public ListGiftRequest(int mask, int id, int quantity, int price) {
        // Mask 7 requires three presence bits; a mask such as 5 leaves 5 & 7 = 5, not 7, so the
        // missing field is reported through throwMissingFieldsForBits with this type's descriptor.
        if (7 != (mask & 7)) {
            SharedHelpers.throwMissingFieldsForBits(mask, 7, ListGiftRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.quantity = quantity;
        this.price = price;
    }

    public ListGiftRequest(int id, int quantity, int price) {
        this.id = id;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListGiftRequest)) {
            return false;
        }
        ListGiftRequest listGiftRequest = (ListGiftRequest) obj;
        if (this.id != listGiftRequest.id) {
            return false;
        }
        if (this.quantity != listGiftRequest.quantity) {
            return false;
        }
        return this.price == listGiftRequest.price;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.price) + HashCombiner.combine(this.quantity, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.appendFields("ListGiftRequest(id=", this.id, this.quantity, ", quantity=", ", price=");
        return HashCombiner.finish(builder, this.price, ")");
    }
}
