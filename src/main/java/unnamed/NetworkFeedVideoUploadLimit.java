/*
 * Immutable upload limit for feed videos, holding a maximum size in megabytes and a maximum
 * duration in seconds, with value equality and a paired serializer.
 */
package unnamed;

@z2e
public final class NetworkFeedVideoUploadLimit {
    public static final NetworkFeedVideoUploadLimitCompanion Companion = new NetworkFeedVideoUploadLimitCompanion();
    public final double maxSizeMb;
    public final int maxDurationSec;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkFeedVideoUploadLimit)) {
            return false;
        }
        NetworkFeedVideoUploadLimit networkFeedVideoUploadLimit = (NetworkFeedVideoUploadLimit) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.maxSizeMb, networkFeedVideoUploadLimit.maxSizeMb) == 0 && this.maxDurationSec == networkFeedVideoUploadLimit.maxDurationSec;
    }

    public int hashCode() {
        return Integer.hashCode(this.maxDurationSec) + (Double.hashCode(this.maxSizeMb) * 31);
    }

    public String toString() {
        return "NetworkFeedVideoUploadLimit(maxSizeMb=" + this.maxSizeMb + ", maxDurationSec=" + this.maxDurationSec + ")";
    }

    public NetworkFeedVideoUploadLimit(double maxSizeMb, int seenFields, int maxDurationSec) {
        // Bits 1 and 2 of seenFields must both be set. A mask of 1 gives 1 & 3 = 1, so of8.L
        // receives the mask, the required 3 and the descriptor, and the fields are never assigned.
        if (3 != (seenFields & 3)) {
            of8.L(seenFields, 3, NetworkFeedVideoUploadLimitSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.maxSizeMb = maxSizeMb;
        this.maxDurationSec = maxDurationSec;
    }
}
