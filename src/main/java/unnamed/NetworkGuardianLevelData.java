/*
 * Serializable value holding two ints, level and value, with equality, hashing and text form over
 * both.
 */
package unnamed;

@SerializableType
public final class NetworkGuardianLevelData {
    public static final NetworkGuardianLevelDataCompanion Companion = new NetworkGuardianLevelDataCompanion();
    public final int level;
    public final int value;

    /**
     * Both low bits of seenFields must be set, one per field. For example, 3 passes, while 1 has
     * bit 1 clear and sends the mask and descriptor to throwMissingFieldsForBits.
     */
    public NetworkGuardianLevelData(int seenFields, int level, int value) {
        if (3 != (seenFields & 3)) {
            SharedHelpers.throwMissingFieldsForBits(seenFields, 3, NetworkGuardianLevelDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkGuardianLevelData)) {
            return false;
        }
        NetworkGuardianLevelData networkGuardianLevelData = (NetworkGuardianLevelData) obj;
        if (this.level == networkGuardianLevelData.level) {
            z = true;
            if (this.value != networkGuardianLevelData.value) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combine: level 2 and value 5 give 2*31 + 5 = 67.
        int levelHash = Integer.hashCode(this.level) * 31;
        return Integer.hashCode(this.value) + levelHash;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.twoIntsToString("NetworkGuardianLevelData(level=", this.level, this.value, ", value=", ")");
    }
}
