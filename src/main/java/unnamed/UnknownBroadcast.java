/*
 * AnnounceId whose announceId is always the same fixed string. As a result, all instances are
 * equal to one another, share one hash code and print the same toString text.
 */
package unnamed;

public final class UnknownBroadcast implements AnnounceId {

    public final String announceId;

    public UnknownBroadcast() {
        this.announceId = "UNKNOWN_ANNOUNCE_ID";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnknownBroadcast) && this.announceId.equals(((UnknownBroadcast) obj).announceId);
    }

    @Override
    public final int hashCode() {
        return this.announceId.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UnknownBroadcast(announceId=", this.announceId, ")");
    }
}
