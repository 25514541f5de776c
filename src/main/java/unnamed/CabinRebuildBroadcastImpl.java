/*
 * Wraps one CabinRebuildBroadcast and exposes it through ItemModel2 as a NobleAnnouncementEvent,
 * taking equality, hash and text from the wrapped value.
 */
package unnamed;

public final class CabinRebuildBroadcastImpl implements ItemModel2 {
    public final CabinRebuildBroadcast announceInfo;

    public CabinRebuildBroadcastImpl(CabinRebuildBroadcast cabinRebuildBroadcast) {
        this.announceInfo = cabinRebuildBroadcast;
    }

    @Override
    public final NobleAnnouncementEvent getAnnounceInfo() {
        return this.announceInfo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CabinRebuildBroadcastImpl)) {
            return false;
        }
        final CabinRebuildBroadcastImpl custom = (CabinRebuildBroadcastImpl) o;
        // Two wrappers are equal exactly when their wrapped values are equal; with a null
        // announceInfo, equals and hashCode throw NullPointerException.
        return this.announceInfo.equals(custom.announceInfo);
    }

    @Override
    public final int hashCode() {
        return this.announceInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "CabinRebuildBroadcast(announceInfo=" + this.announceInfo + ")";
    }
}
