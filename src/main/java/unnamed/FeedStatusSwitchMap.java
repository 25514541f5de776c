/*
 * Maps FeedStatus ordinals to case numbers: Published to 1, InReview to 2, and every other
 * constant to 0.
 */
package unnamed;

import com.pk.data.serialize.FeedStatus;

public abstract class FeedStatusSwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$FeedStatus;

    static {
        int[] is = new int[FeedStatus.values().length];
        // If a constant is missing, the resulting NoSuchFieldError is ignored and its slot stays
        // 0.
        try {
            is[FeedStatus.Published.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeedStatus.InReview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$FeedStatus = is;
    }
}
