/*
 * Lookup table from NotificationDeepLinkType ordinals to switch case numbers: Feed maps to 1,
 * FeedNestedComment to 2, and every other constant to 0.
 */
package unnamed;

import com.pk.data.serialize.NotificationDeepLinkType;

public abstract class NotificationTypeMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$NotificationDeepLinkType;

    static {
        // Each assignment is guarded, so a constant missing at run time leaves its slot at 0
        // instead of failing initialization.
        int[] map = new int[NotificationDeepLinkType.values().length];
        try {
            map[NotificationDeepLinkType.Feed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationDeepLinkType.FeedNestedComment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$NotificationDeepLinkType = map;
    }
}
