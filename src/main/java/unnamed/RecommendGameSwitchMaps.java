/*
 * Lookup tables that turn the ordinals of NetworkRecommendGameStatus and NetworkRecommendGameTag
 * into fixed case numbers starting at 1. The tables are filled once, when the class initializes.
 * Any constant not listed keeps the default 0.
 */
package unnamed;

import com.pk.data.serialize.NetworkRecommendGameStatus;
import com.pk.data.serialize.NetworkRecommendGameTag;

public abstract class RecommendGameSwitchMaps {
    public static final int[] $SwitchMap$com$pk$data$serialize$NetworkRecommendGameStatus;
    public static final int[] $SwitchMap$com$pk$data$serialize$NetworkRecommendGameTag;

    static {
        // The array is sized from the enum's constant count at run time, so every ordinal has a
        // slot: Available maps to 1, and so on up to Finished at 5.
        int[] statusMap = new int[NetworkRecommendGameStatus.values().length];
        try {
            // Each entry has its own NoSuchFieldError catch, so a constant that is absent at run
            // time skips only that entry and leaves its slot at 0.
            statusMap[NetworkRecommendGameStatus.Available.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[NetworkRecommendGameStatus.Accepted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[NetworkRecommendGameStatus.InProgress.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[NetworkRecommendGameStatus.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[NetworkRecommendGameStatus.Finished.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$NetworkRecommendGameStatus = statusMap;
        // TimeLimited, StockLimited and HybridLimited map to 1, 2 and 3; any other tag reads as 0.
        int[] tagMap = new int[NetworkRecommendGameTag.values().length];
        try {
            tagMap[NetworkRecommendGameTag.TimeLimited.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tagMap[NetworkRecommendGameTag.StockLimited.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tagMap[NetworkRecommendGameTag.HybridLimited.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pk$data$serialize$NetworkRecommendGameTag = tagMap;
    }
}
