/*
 * Holds a mutable timestamp. Only the no-argument constructor sets it, to Long.MIN_VALUE; the
 * others leave it zero.
 */
package unnamed;

public final class PositionHolder {
    public long timestamp;

    public PositionHolder(int unused) {
    }

    public PositionHolder(AnnouncementEditorCompanion companion) {
        PlayOneUiHelpers.checkNotNull(companion);
    }

    public PositionHolder() {
        this.timestamp = Long.MIN_VALUE;
    }
}
