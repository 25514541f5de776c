/*
 * Immutable set of five seat element sizes plus maxSize, the largest of them, computed once in the
 * constructor by wrapping each float in DpValue and comparing the wrapped values. equals, hashCode
 * and toString use only the five inputs, since maxSize follows from them.
 */
package unnamed;

import java.util.Iterator;

public final class SeatSizeConfig {
    public final float avatarFrameSize;
    public final float avatarSize;
    public final float giftSize;
    public final float maxSize;
    public final float micRippleSize;
    public final float statusBubbleSize;

    /**
     * Parameter order is avatarSize, avatarFrameSize, micRippleSize, giftSize, statusBubbleSize,
     * which differs from the field declaration order.
     */
    public SeatSizeConfig(float avatarSize, float avatarFrameSize, float micRippleSize, float giftSize, float statusBubbleSize) {
        this.avatarSize = avatarSize;
        this.avatarFrameSize = avatarFrameSize;
        this.micRippleSize = micRippleSize;
        this.giftSize = giftSize;
        this.statusBubbleSize = statusBubbleSize;
        Iterable iterable = (Iterable) Collections.listOf(new DpValue[]{new DpValue(avatarSize), new DpValue(avatarFrameSize), new DpValue(micRippleSize), new DpValue(giftSize), new DpValue(statusBubbleSize)});
        Iterator it = iterable.iterator();
        // The list always holds five values, so this empty-input branch is not taken.
        if (!it.hasNext()) {
            Failures.throwEmpty();
            throw null;
        }
        Comparable comparable = (Comparable) it.next();
        // Only a strictly greater value replaces the current one, so the first of equal maxima is
        // kept. Example: 40, 48, 56, 24, 20 give maxSize 56.
        while (it.hasNext()) {
            Comparable comparable2 = (Comparable) it.next();
            if (comparable.compareTo(comparable2) < 0) {
                comparable = comparable2;
            }
        }
        this.maxSize = ((DpValue) comparable).value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatSizeConfig)) {
            return false;
        }
        SeatSizeConfig seatSizeConfig = (SeatSizeConfig) obj;
        // maxSize is not compared: equal inputs always yield equal maxima.
        return DpValue.equalsValues(this.avatarSize, seatSizeConfig.avatarSize) && DpValue.equalsValues(this.avatarFrameSize, seatSizeConfig.avatarFrameSize) && DpValue.equalsValues(this.micRippleSize, seatSizeConfig.micRippleSize) && DpValue.equalsValues(this.giftSize, seatSizeConfig.giftSize) && DpValue.equalsValues(this.statusBubbleSize, seatSizeConfig.statusBubbleSize);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order, from avatarSize through giftSize, with multiplier 31 through
        // HashCombiner.combine, then adds statusBubbleSize's hash last.
        return Float.hashCode(this.statusBubbleSize) + HashCombiner.combine(this.giftSize, HashCombiner.combine(this.micRippleSize, HashCombiner.combine(this.avatarFrameSize, Float.hashCode(this.avatarSize) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String formatValue = DpValue.formatValue(this.avatarSize);
        String formatValue2 = DpValue.formatValue(this.avatarFrameSize);
        String formatValue3 = DpValue.formatValue(this.micRippleSize);
        String formatValue4 = DpValue.formatValue(this.giftSize);
        String formatValue5 = DpValue.formatValue(this.statusBubbleSize);
        // Builds "SeatSizeConfig(avatarSize=..., ..., statusBubbleSize=...)" in three chained
        // steps, each value formatted by DpValue.formatValue. maxSize is left out.
        StringBuilder buildFiveStrings = ObjectUtils.buildFiveStrings("SeatSizeConfig(avatarSize=", formatValue, ", avatarFrameSize=", formatValue2, ", micRippleSize=");
        Analytics.appendFields(buildFiveStrings, formatValue3, ", giftSize=", formatValue4, ", statusBubbleSize=");
        return Analytics.finishString(buildFiveStrings, formatValue5, ")");
    }
}
