/*
 * Lookup tables that map an enum constant's ordinal to a fixed case number, numbered from 1 in the
 * order listed, for AlbumEditMode and AlbumItemReviewStatus. A switch can then branch on these
 * numbers whatever the constants' ordinals. Each array is sized to the enum's current number of
 * values, and any ordinal not assigned stays 0.
 */
package unnamed;

import com.pk.data.serialize.AlbumItemReviewStatus;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$AlbumEditMode;
    public static final int[] $SwitchMap$com$pk$data$serialize$AlbumItemReviewStatus;

    static {
        int[] editModes = new int[AlbumEditMode.values().length];
        // Each assignment is guarded against NoSuchFieldError, so a constant missing from the enum
        // at run time leaves its slot 0 instead of failing class initialization.
        try {
            editModes[AlbumEditMode.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editModes[AlbumEditMode.ChangeOrder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editModes[AlbumEditMode.Delete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AlbumEditMode = editModes;
        // Example: if Rejected has ordinal 0, reviewStatuses[0] becomes 4, and a switch on
        // Rejected takes case 4.
        int[] reviewStatuses = new int[AlbumItemReviewStatus.values().length];
        try {
            reviewStatuses[AlbumItemReviewStatus.Published.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reviewStatuses[AlbumItemReviewStatus.UnderReview.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reviewStatuses[AlbumItemReviewStatus.RejectedByAi.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reviewStatuses[AlbumItemReviewStatus.Rejected.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            reviewStatuses[AlbumItemReviewStatus.UnderAppeal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$AlbumItemReviewStatus = reviewStatuses;
    }
}
