/*
 * A serializable value holding one flag, whether a free trial is allowed; equality, hash code and
 * text form all depend on that flag alone.
 */
package unnamed;

@Serializable2
public final class FreeTrialLimitData {
    public static final FreeTrialLimitDataCompanion Companion = new FreeTrialLimitDataCompanion();
    public final boolean isFreeTrialAllowed;

    /**
     * In seenMask, bit 0 marks that isFreeTrialAllowed was present. If that bit is clear, as with
     * mask 0 or 2, the missing-field helper runs and throw null follows, so no object is built.
     */
    public FreeTrialLimitData(int seenMask, boolean isFreeTrialAllowed) {
        if (1 != (seenMask & 1)) {
            SharedHelpers.throwMissingFieldsForBits(seenMask, 1, FreeTrialLimitDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isFreeTrialAllowed = isFreeTrialAllowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeTrialLimitData)) {
            return false;
        }
        return this.isFreeTrialAllowed == ((FreeTrialLimitData) obj).isFreeTrialAllowed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isFreeTrialAllowed);
    }

    @Override
    public final String toString() {
        // The text is the given prefix, then the flag, then the closing parenthesis.
        return Analytics.formatWithBoolean("FreeTrialLimitData(isFreeTrialAllowed=", ")", this.isFreeTrialAllowed);
    }
}
