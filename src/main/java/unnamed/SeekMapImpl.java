/*
 * Single-cue timeline over a fixed list. Kind 0 returns the list at every time and reports no
 * further event. Other kinds hold one event at time 0: they return an empty list before that time
 * and the list from that time on. For example, at -5 the index is 0 and the list is empty, while
 * at 0 the index is -1 and the list is returned.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SeekMapImpl implements CueTimeline {
    public final int kind;
    public final List seekPoints;

    public SeekMapImpl(int i, List seekPoints) {
        this.kind = i;
        this.seekPoints = seekPoints;
    }

    @Override
    public final int nextEventIndex(long timeUs) {
        switch (kind) {
            case 0:
                return -1;
            default:
                return timeUs < 0 ? 0 : -1;
        }
    }

    @Override
    public final long eventTime(int index) {
        switch (kind) {
            case 0:
                return 0L;
            default:
                // Other kinds have only index 0, so any other index fails ensureTrue.
                AppUtils.ensureTrue(index == 0);
                return 0L;
        }
    }

    @Override
    public final List cuesAt(long timeUs) {
        switch (kind) {
            case 0:
                return seekPoints;
            default:
                return timeUs >= 0 ? seekPoints : Collections.EMPTY_LIST;
        }
    }

    @Override
    public final int eventCount() {
        switch (kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }
}
