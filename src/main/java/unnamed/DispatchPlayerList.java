/*
 * Holds one dispatch id as an immutable serializable value with equality, hashing and a readable
 * string form. One constructor checks the decoder's seen mask and the other takes the id alone.
 */
package unnamed;

@Serializable2
public final class DispatchPlayerList implements SerializableType {
    public static final Companion Companion = new Companion();
    public final long dispatchId;

    /**
     * Bit 0 of seenMask marks dispatchId as decoded. If that bit is clear, the helper raises the
     * missing-field error, and throw null ends the path should the helper return.
     */
    public DispatchPlayerList(long dispatchId, int seenMask) {
        if((seenMask & 1) != 1) {
            SharedHelpers.throwMissingFieldsForBits(seenMask, 1, DispatchPlayerListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dispatchId = dispatchId;
    }

    public DispatchPlayerList(long dispatchId) {
        this.dispatchId = dispatchId;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DispatchPlayerList)) {
                return false;
            }
            return this.dispatchId == ((DispatchPlayerList)other).dispatchId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.dispatchId);
    }

    @Override
    public String toString() {
        return "DispatchPlayerList(dispatchId=" + this.dispatchId + ")";
    }
}
