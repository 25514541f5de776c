/*
 * Wraps one announcement event as a global announcement event. Equality, hashing and the string
 * form all come from the wrapped event, so a null event makes equals and hashCode throw.
 */
package unnamed;

public final class ShowGlobalFloatingAnnouncement implements GlobalAnnouncementEvent {
    public final NobleAnnouncementEvent announceInfo;

    public ShowGlobalFloatingAnnouncement(NobleAnnouncementEvent announceInfoEvent) {
        this.announceInfo = announceInfoEvent;
    }

    @Override
    public boolean equals(Object object) {
        return this == object ? true : object instanceof ShowGlobalFloatingAnnouncement && this.announceInfo.equals(((ShowGlobalFloatingAnnouncement)object).announceInfo);
    }

    @Override
    public final int hashCode() {
        return this.announceInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ShowGlobalFloatingAnnouncement(announceInfo=" + this.announceInfo + ")";
    }
}
