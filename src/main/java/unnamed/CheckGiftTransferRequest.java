/*
 * Serializable request that names a gift by id together with a quantity. The one-argument
 * constructor takes just an id and sets quantity to 1. The three-argument constructor takes a
 * presence bitmask and both values, and refuses to build an instance unless both were present.
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

@Serializable2
public final class CheckGiftTransferRequest {

    public static final CheckGiftTransferRequestCompanion Companion = new CheckGiftTransferRequestCompanion();
    public final int id;
    public final int quantity;

    public CheckGiftTransferRequest(int id) {
        this.id = id;
        this.quantity = 1;
    }

    public CheckGiftTransferRequest(int seen, int id, int quantity) {
        // Both fields have to be present in the serialized form
        if (3 != (seen & 3)) {
            SharedHelpers.throwMissingFields(seen, 3, CheckGiftTransferRequestSerializer.INSTANCE.getDescriptor());
            // throw null is reached only if throwMissingFields returns, and it still stops
            // construction before any field is assigned.
            throw null;
        }

        this.id = id;
        this.quantity = quantity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckGiftTransferRequest)) {
            return false;
        }
        CheckGiftTransferRequest this_ = (CheckGiftTransferRequest) other;
        if (this.id != this_.id) {
            return false;
        }
        if (this.quantity != this_.quantity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id);
        // E.g. id 2 and quantity 1 give 31 * 2 + 1 = 63.
        result = (31 * result) + Integer.hashCode(this.quantity);
        return result;
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.quantity;
        StringBuilder sb = new StringBuilder("CheckGiftTransferRequest(id=");
        sb.append(i);
        sb.append(", quantity=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
