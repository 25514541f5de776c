/*
 * Mutable record of a media period: its ids, window index, duration, offset within the window and
 * ad group array. set overwrites all seven fields at once, and equals and hashCode compare the
 * same seven. Ad lookups read each group's count and per-ad states; group times are read as 0
 * here, so the position searches compare against 0.
 */
package unnamed;

import java.util.Objects;

public final class PeriodState {

    /**
     * Starts as the empty array, so lookups work before set is first called.
     */
    public AdGroupArray adGroups = AdGroupArray.EMPTY;
    public long durationUs;
    public boolean isPlaceholder;
    public long positionInWindowUs;
    public Object id;
    public Object uid;
    public int windowIndex;

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        AdGroup adGroup = adGroups.get(adGroupIndex);
        // A count of -1 marks an unknown ad count; the duration is then the sentinel
        // Long.MIN_VALUE + 1.
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdGroupArray adPlaybackState = adGroups;
        long periodDurationUs = durationUs;

        int count = adPlaybackState.count;
        // Returns -1 for Long.MIN_VALUE or for a position at or past a known duration; the
        // sentinel Long.MIN_VALUE + 1 marks an unknown duration.
        if (positionUs == Long.MIN_VALUE
                || (periodDurationUs != -9223372036854775807L
                && positionUs >= periodDurationUs)) {
            return -1;
        }

        int index = 0;

        // Because timeUs is 0, a group is picked only when positionUs is negative, and then it
        // must have an unknown count or a next ad index below its count; otherwise the scan runs
        // to count and returns -1.
        while (index < count) {
            AdGroup adGroup = adPlaybackState.get(index);
            long timeUs = 0;
            if (timeUs == Long.MIN_VALUE
                    || timeUs > positionUs) {
                adGroup = adPlaybackState.get(index);
                int adCount = adGroup.count;
                if (adCount == -1 || adGroup.getNextAdIndex(-1) < adCount) {
                    break;
                }
            }
            index = index + 1;
        }

        if (index >= count) {
            return -1;
        }
        if (periodDurationUs != -9223372036854775807L) {
            adPlaybackState.get(index);
            long time = 0;
            if (time != Long.MIN_VALUE && time > periodDurationUs) {
                return -1;
            }
        }
        return index;
    }

    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdGroupArray adPlaybackState = adGroups;

        int rawCount = adPlaybackState.count;
        int groupIndex = rawCount - 1;
        adPlaybackState.get(groupIndex);

        // Scans backward from the last group; with group times of 0, a non-negative position keeps
        // the last group, while a negative one steps below 0 and yields -1.
        while (groupIndex >= 0 && positionUs != Long.MIN_VALUE) {
            adPlaybackState.get(groupIndex);
            long adGroupTimeUs = 0;
            if (positionUs < adGroupTimeUs) {
                groupIndex = groupIndex - 1;
                continue;
            }
            break;
        }

        if (groupIndex >= 0) {
            AdGroup adGroup = adPlaybackState.get(groupIndex);
            int state = adGroup.count;
            // A group with an unknown count is returned as is; otherwise it is returned only if
            // some ad has state 0 or 1. For example, states {3, 1} returns it, and {3, 4} gives
            // -1.
            if (state != -1) {
                int index = 0;

                while (true) {
                    if (index < state) {
                        int[] states = adGroup.states;
                        boolean flag = true;
                        if (!(states[index] == 0 || states[index] == 1)) {
                            flag = false;
                        }
                        if (flag) {
                            return groupIndex;
                        }
                        ++index;
                        continue;
                    }
                    break;
                }
                return -1;
            }
            return groupIndex;
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        adGroups.get(adGroupIndex);
        return 0;
    }

    /**
     * The ad count comes from the count field.
     */
    public final int getAdCountInAdGroup(int adGroupIndex) {
        // -1 here means the count is unknown, as in getAdDurationUs.
        AdGroup adGroup = adGroups.get(adGroupIndex);
        return adGroup.count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Checks for an exact class match rather than using instanceof.
        if (other == null || !PeriodState.class.equals(other.getClass())) {
            return false;
        }
        PeriodState that = (PeriodState) other;
        if (Objects.equals(id, that.id)
                && Objects.equals(uid, that.uid)
                && windowIndex == that.windowIndex
                && durationUs == that.durationUs
                && positionInWindowUs == that.positionInWindowUs
                && isPlaceholder == that.isPlaceholder
                && Objects.equals(adGroups, that.adGroups)) {
            return true;
        }
        return false;
    }

    public final boolean hasPlayedAdGroup(int adGroupIndex) {
        AdGroupArray adPlaybackState = adGroups;
        int rawCount = adPlaybackState.count;

        if (adGroupIndex == rawCount - 1) {
            adPlaybackState.get(adGroupIndex);
        }
        return false;
    }

    public final boolean isAdGroupPlaceholder(int adGroupIndex) {
        adGroups.get(adGroupIndex);
        return false;
    }

    public final void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdGroupArray adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adGroups = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final int hashCode() {
        // Starts at 7 and folds in each field with multiplier 31, with each long folded as its
        // high 32 bits XOR its low 32 bits. It uses the same fields as equals, so equal objects
        // hash alike.
        int i1 = 7 * 31 + (id == null ? 0 : id.hashCode());
        int i2 = (i1 * 31 + (uid != null ? uid.hashCode() : 0)) * 31 + windowIndex;
        i2 = i2 * 31 + (int) (durationUs ^ (durationUs >>> 32));
        i2 = i2 * 31 + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        i2 = i2 * 31 + (isPlaceholder ? 1 : 0);
        i2 = i2 * 31 + adGroups.hashCode();
        int hash = i2;
        return hash;
    }

    static {
        ObjectUtils.checkIndices(0, 1, 2, 3, 4);
    }
}
