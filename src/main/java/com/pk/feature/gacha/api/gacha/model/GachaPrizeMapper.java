package com.pk.feature.gacha.api.gacha.model;

import com.pk.data.network.response.NetworkGachaPrize;
import com.pk.data.serialize.GachaRewardType;

import unnamed.GachaRewardTypeMappings;
import unnamed.Unreachable;
import unnamed.VoiceRoomComposablesKt;

public abstract class GachaPrizeMapper {
    /**
     * Maps a network prize to a gift or decoration; a decoration without duration hours yields
     * null.
     */
    public static final GachaPrize toGachaPrize(NetworkGachaPrize networkGachaPrize) {
        int i;
        networkGachaPrize.getClass();
        GachaRewardType rewardType = networkGachaPrize.rewardType;
        Integer count = networkGachaPrize.count;
        String image = networkGachaPrize.image;
        String name = networkGachaPrize.name;
        if (rewardType != null) {
            i = GachaRewardTypeMappings.$SwitchMap$com$pk$data$serialize$GachaRewardType[rewardType.ordinal()];
        } else {
            // A null reward type takes the gift branch below.
            i = -1;
        }
        switch (i) {
            case 2:
                if (name == null) {
                    // Missing name and image become empty strings, so the model never holds null
                    // text.
                    name = "";
                }
                if (image == null) {
                    image = "";
                }
                // A missing count becomes zero.
                int orZero = VoiceRoomComposablesKt.orZero(count);
                Integer durationHours = networkGachaPrize.durationHours;
                if (durationHours != null) {
                    return new GachaPrize.Decoration(orZero, durationHours.intValue(), name, image);
                }
                return null;
            // A missing reward type is mapped to a gift.
            case -1:
            case 1:
                if (name == null) {
                    name = "";
                }
                if (image == null) {
                    image = "";
                }
                // Missing count and price both become zero, e.g. price null and count 3 gives a
                // gift of 3 at price 0.
                return new GachaPrize.Gift(VoiceRoomComposablesKt.orZero(count), VoiceRoomComposablesKt.orZero(networkGachaPrize.price), name, image);
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
    }
}
