/*
 * Holds one expireTime value built from decoded input; equals, hashCode and toString use only that
 * field.
 */
package unnamed;

@SerializableType
public final /* data */ class SmsResponseData {
    public static final SmsResponseDataCompanion Companion = new SmsResponseDataCompanion();

    public final int expireTime;

    public SmsResponseData(int seen0, int expireTime) {
        // Bit 0 of seen0 marks expireTime as present; if it is clear, the helper reports the field
        // as missing with the serializer's descriptor, and throw null stops construction if the
        // helper returns.
        if ((seen0 & 1) == 0) {
            SharedHelpers.throwMissingFieldsForBits(seen0, 1, SmsResponseDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.expireTime = expireTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SmsResponseData)) return false;
        SmsResponseData that = (SmsResponseData) other;
        return expireTime == that.expireTime;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(expireTime);
    }

    @Override
    public final String toString() {
        return "SmsResponseData(expireTime=" + expireTime + ")";
    }
}
