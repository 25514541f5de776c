/*
 * Item model that wraps a noble-upgrade broadcast and delegates its value semantics to that
 * object. equals, hashCode and toString all use the broadcast, and getAnnouncement returns it.
 */
package unnamed;

public final class NobleUpgradeBroadcast implements ItemModel2 {

    public final NobleUpgradeBroadcast2 broadcast;

    public NobleUpgradeBroadcast(NobleUpgradeBroadcast2 broadcast) {
        this.broadcast = broadcast;
    }

    @Override
    public final NobleAnnouncementEvent getAnnouncement() {
        return broadcast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NobleUpgradeBroadcast) {
                NobleUpgradeBroadcast other = (NobleUpgradeBroadcast) obj;
                // Equality needs the same class and an equal broadcast; broadcast must be
                // non-null, since equals and hashCode dereference it.
                if (broadcast.equals(other.broadcast)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return broadcast.hashCode();
    }

    @Override
    public final String toString() {
        return "NobleUpgradeBroadcast(announceInfo=" + broadcast + ")";
    }

}
