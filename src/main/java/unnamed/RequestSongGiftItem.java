/*
 * Serializable pair of gift id and count with value-based equality.
 */
package unnamed;

@Serializable2
public final class RequestSongGiftItem {
    public static final PayloadSerializerProvider Companion = new PayloadSerializerProvider();
    public final int count;
    public final int giftId;

    public RequestSongGiftItem(int giftId, int count) {
        this.giftId = giftId;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSongGiftItem)) {
            return false;
        }
        RequestSongGiftItem requestSongGiftItem = (RequestSongGiftItem) obj;
        if (this.giftId != requestSongGiftItem.giftId) {
            return false;
        }
        return this.count == requestSongGiftItem.count;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * giftId + count; giftId 2 and count 5 give 67.
        return Integer.hashCode(this.count) + Integer.hashCode(this.giftId) * 31;
    }

    @Override
    public final String toString() {
        return LoginItem.concatTwoInts("RequestSongGiftItem(giftId=", this.giftId, this.count, ", count=", ")");
    }

    /**
     * Deserialization constructor: the two lowest bits of seenMask record which fields were read,
     * and both must be set (mask 3).
     */
    public RequestSongGiftItem(int seenMask, int giftId, int count) {
        if ((seenMask & 3) == 3) {
            this.giftId = giftId;
            this.count = count;
            return;
        }
        // Any missing field is reported against the item descriptor, and the throw after it keeps
        // the constructor from ever returning normally.
        SharedHelpers.throwMissingFieldsForBits(seenMask, 3, ItemSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
