/*
 * Builds, once at class load, a table from DecorationSourceCategory ordinals to switch case
 * numbers 1 through 8 for the eight listed constants.
 */
package unnamed;

import com.pk.data.serialize.DecorationSourceCategory;

public abstract class DecorationSourceCategoryMap {
    public static final int[] $SwitchMap$com$pk$data$serialize$DecorationSourceCategory;

    static {
        // Sized to the enum's current length so any ordinal indexes it; constants not assigned
        // below read 0.
        int[] mapping = new int[DecorationSourceCategory.values().length];
        // constants missing at runtime are skipped
        try {
            // Each constant has its own try, so a NoSuchFieldError leaves only that slot at 0
            // while the others are still filled.
            mapping[DecorationSourceCategory.FROM_CAMPAIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_LEVEL_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_NOBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_GUILD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_CABIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_PURCHASE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DecorationSourceCategory.FROM_FREE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$pk$data$serialize$DecorationSourceCategory = mapping;
    }
}
