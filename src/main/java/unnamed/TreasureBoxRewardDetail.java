/*
 * Ties each GachaType to a cache key string and a duration, both fixed at construction. The key
 * switch gives three types their own key and LEGEND_ONE_RAND an empty one; any other value ends in
 * BranchErrors.noBranchMatched followed by throw null. equals, hashCode and toString use only
 * type, so two instances for the same type compare equal.
 */
package unnamed;

import com.pk.data.serialize.GachaType;

public final class TreasureBoxRewardDetail implements CacheKey {
    public final String key;
    public final long durationMs;
    public final GachaType type;

    public TreasureBoxRewardDetail(GachaType type) {
        // getClass() on null throws NullPointerException, so a null type fails before any field is
        // set.
        type.getClass();
        this.type = type;

        this.key = switch (type) {
            case NEW_COMER -> "treasure_box_reward_detail_30";
            case LEGEND_TEN_RAND -> "treasure_box_reward_detail_90";
            case LEGEND_MULTI -> "treasure_box_reward_detail_199";
            case LEGEND_ONE_RAND -> "";
            default -> {
                BranchErrors.noBranchMatched();
                throw null;
            }
        };


        // All four listed types get the same Color2.defaultDuration; any other value is rejected
        // the same way as in the key switch.
        this.durationMs = switch (type) {
            case NEW_COMER -> Color2.defaultDuration;
            case LEGEND_TEN_RAND -> Color2.defaultDuration;
            case LEGEND_MULTI -> Color2.defaultDuration;
            case LEGEND_ONE_RAND -> Color2.defaultDuration;
            default -> {
                BranchErrors.noBranchMatched();
                throw null;
            }
        };
    }

    @Override
    public final long getDuration() {
        return durationMs;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TreasureBoxRewardDetail)) {
            return false;
        } else {
            TreasureBoxRewardDetail other = (TreasureBoxRewardDetail) o;
            return this.type == other.type;
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "TreasureBoxRewardDetail(type=" + this.type + ")";
    }
}
