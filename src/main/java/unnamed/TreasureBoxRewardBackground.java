/*
 * Describes the reward-detail background for one GachaType: an asset file name and a drawable
 * resource id. Both are chosen once in the constructor from the case number that
 * GachaTypeSwitchMap gives the type. Equality, hashing and both getters depend only on the type,
 * so two instances with the same type behave the same.
 */
package unnamed;

import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

public final class TreasureBoxRewardBackground implements GachaImage2 {

    public final GachaType type;
    public final int drawableRes;
    public final String fileName;

    public TreasureBoxRewardBackground(GachaType type)
    {
        // A null type fails here with NullPointerException before any field is stored.
        type.getClass();
        this.type = type;

        int[] switchMap = GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType;
        String name;
        // The case number comes from the switch map, not from the ordinal itself. Cases 1 to 3 get
        // distinct PNG names and case 4 an empty string. An unmapped type reads 0, reaches
        // Unreachable.fail(), and then throw null.
        switch (switchMap[type.ordinal()]) {
            case 1:
                name = "treasure_box_reward_detail_background_image_30.png";
                break;
            case 2:
                name = "treasure_box_reward_detail_background_image_90.png";
                break;
            case 3:
                name = "treasure_box_reward_detail_background_image_199.png";
                break;
            case 4:
                name = "";
                break;
            default:
                Unreachable.fail();
                throw null;
        }

        this.fileName = name;
        int drawable;
        // The drawable is picked by the same case numbers. Cases 1 to 3 use literal resource ids
        // and case 4 the transparent placeholder, so each type's file name and drawable stay
        // paired.
        switch (switchMap[type.ordinal()]) {
            case 1:
                drawable = 2131231825;
                break;
            case 2:
                drawable = 2131231826;
                break;
            case 3:
                drawable = 2131231824;
                break;
            case 4:
                drawable = R.drawable.transparent_placeholder;
                break;
            default:
                Unreachable.fail();
                throw null;
        }

        this.drawableRes = drawable;
    }

    @Override
    public final int getResId()
    {
        return this.drawableRes;
    }

    @Override
    public final boolean equals(Object other) {
        // Only the type is compared, which matches hashCode; drawableRes and fileName are derived
        // from the type anyway.
        if (this == other) {
            return true;
        } else if (!(other instanceof TreasureBoxRewardBackground)) {
            return false;
        } else {
            TreasureBoxRewardBackground background = (TreasureBoxRewardBackground) other;
            return this.type == background.type;
        }
    }

    @Override
    public final String getFileName() {
        return fileName;
    }

    @Override
    public final int hashCode()
    {
        return this.type.hashCode();
    }

    @Override
    public final String toString()
    {
        return "TreasureBoxRewardDetailBackground(type=" + this.type + ')';
    }
}
