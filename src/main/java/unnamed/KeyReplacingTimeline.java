/*
 * Wraps a timeline and swaps identifiers. Period uids equal to the replacement key are reported as
 * a shared placeholder, lookups by that placeholder go to the replacement key, and a window uid
 * equal to the original key becomes the single-window uid.
 */
package unnamed;

import java.util.Objects;

public final class KeyReplacingTimeline extends ForwardingMediaTimeline {
    public static final Object placeholderKey;
    public final Object originalKey;
    public final Object replacementKey;

    static {
        // A fresh Object that equals only itself.
        placeholderKey = new Object();
    }

    public KeyReplacingTimeline(MediaTimeline timeline, Object originalKey, Object replacementKey) {
        super(timeline);
        this.originalKey = originalKey;
        this.replacementKey = replacementKey;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object replacement = this.replacementKey;
        // When the replacement key is null, placeholder lookups pass through unchanged.
        if (KeyReplacingTimeline.placeholderKey.equals(uid) && replacement != null) {
            uid = replacement;
        }
        return this.timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final TimelinePeriod getPeriod(int index, TimelinePeriod period, boolean setIds) {
        this.timeline.getPeriod(index, period, setIds);
        // When setIds is false, the uid is left as the wrapped timeline set it.
        if (Objects.equals(period.uid, this.replacementKey) && setIds) {
            period.uid = KeyReplacingTimeline.placeholderKey;
        }
        return period;
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long positionProjectionUs) {
        this.timeline.getWindow(index, window, positionProjectionUs);
        if (Objects.equals(window.uid, this.originalKey)) {
            window.uid = TimelineWindow.SINGLE_UID;
        }
        return window;
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uid = this.timeline.getUidOfPeriod(index);
        // Matches the placeholder mapping in getPeriod, so indices and uids round-trip through
        // getIndexOfPeriod.
        return Objects.equals(uid, this.replacementKey) ? KeyReplacingTimeline.placeholderKey : uid;
    }
}
