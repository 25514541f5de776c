/*
 * Immutable holder of three anonymity switches, covering player visits, room entry and noble
 * status, with value-based equality, hashing and a toString that lists every field.
 */
package unnamed;

public final class NobleSettings {
    public final boolean anonymousVisitPlayerEnabled;
    public final boolean anonymousEnterRoomEnabled;
    public final boolean anonymousNobleEnabled;

    public NobleSettings(boolean z, boolean z2, boolean z3) {
        this.anonymousVisitPlayerEnabled = z;
        this.anonymousEnterRoomEnabled = z2;
        this.anonymousNobleEnabled = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NobleSettings)) {
            return false;
        }
        NobleSettings nobleSettings = (NobleSettings) obj;
        // Equal only when all three flags match.
        return this.anonymousVisitPlayerEnabled == nobleSettings.anonymousVisitPlayerEnabled && this.anonymousEnterRoomEnabled == nobleSettings.anonymousEnterRoomEnabled && this.anonymousNobleEnabled == nobleSettings.anonymousNobleEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the first two flags through HashUtils.mixHash and adds the third flag's
        // Boolean.hashCode, 1231 for true or 1237 for false, so equal settings hash alike.
        return Boolean.hashCode(this.anonymousNobleEnabled) + HashUtils.mixHash(Boolean.hashCode(this.anonymousVisitPlayerEnabled) * 31, 31, this.anonymousEnterRoomEnabled);
    }

    @Override
    public final String toString() {
        return ObjectUtils.appendTail(HashCombiner.startTwoBooleans("NobleSettings(anonymousVisitPlayerEnabled=", this.anonymousVisitPlayerEnabled, ", anonymousEnterRoomEnabled=", this.anonymousEnterRoomEnabled, ", anonymousNobleEnabled="), this.anonymousNobleEnabled, ")");
    }
}
