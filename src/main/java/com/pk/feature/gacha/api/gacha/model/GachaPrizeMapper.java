/*
 * Turns a network prize into a domain prize based on its reward type. Type 2 becomes a decoration,
 * and type 1 or a missing type becomes a gift.
 */
package com.pk.feature.gacha.api.gacha.model;

import com.pk.data.network.response.NetworkGachaPrize;
import com.pk.data.serialize.GachaRewardType;

import unnamed.Unreachable;

public abstract class GachaPrizeMapper {
    public static final GachaPrize toGachaPrize(NetworkGachaPrize networkGachaPrize) {
        int i;
        networkGachaPrize.getClass();
        GachaRewardType rewardType = networkGachaPrize.getRewardType();
        Integer count = networkGachaPrize.getCount();
        String image = networkGachaPrize.getImage();
        String name = networkGachaPrize.getName();
        if (rewardType != null) {
            i = rewardType.getType();
        } else {
            // -1 is a sentinel for a null type, so it reaches the gift branch below.
            i = -1;
        }
        switch (i) {
            case 2:
                if (name == null) {
                    name = "";
                }
                if (image == null) {
                    image = "";
                }
                // A null count becomes 0, just as null name and image become empty strings.
                int orZero = count != null ? count : 0;
                Integer durationHours = networkGachaPrize.getDurationHours();
                if (durationHours != null) {
                    return new GachaPrize.Decoration(name, image, orZero, durationHours.intValue());
                }
                // A decoration with no duration maps to null. For example, type 2 with duration 24
                // and a null count gives Decoration(name, image, 0, 24), while a null duration
                // gives null.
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
                // Both count and price default to 0 when null, so a gift is always returned.
                return new GachaPrize.Gift(name, image, count != null ? count : 0, networkGachaPrize.getPrice() != null ? networkGachaPrize.getPrice() : 0);
            default:
                // Any other type code is passed to Unreachable.fail, and null is returned if that
                // call returns.
                Unreachable.fail();
                return null;
        }
    }
}
