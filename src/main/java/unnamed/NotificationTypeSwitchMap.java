/*
 * Fills a table, indexed by ordinal, that maps seventeen NotificationContentType constants to the
 * numbers 1 to 17 in listing order, so Feed's ordinal, for example, reads 13. The table is built
 * once, when the class is first initialised.
 */
package unnamed;

import com.pk.data.serialize.NotificationContentType;

public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$NotificationContentType;

    static {
        // Sized by values().length, so any constant not named below reads 0.
        int[] iArr = new int[NotificationContentType.values().length];
        // Each assignment has its own catch, so a constant missing at runtime throws
        // NoSuchFieldError that leaves only its own slot at 0 and the later entries are still set.
        try {
            iArr[NotificationContentType.VoiceRoom.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Message.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Charge.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Noble.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.ChatGroup.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.ChatGroupApply.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.ChatGroupList.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.PlayOrder.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Follow.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Visit.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.UserSkill.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.UserVerification.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.Feed.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.FeedNestedComment.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.VoiceRoomDispatch.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.GiftTransaction.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[NotificationContentType.OfficialMessage.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        // The field is assigned only after every entry has been attempted.
        $SwitchMap$com$pk$data$serialize$NotificationContentType = iArr;
    }
}
