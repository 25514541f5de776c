/*
 * Maps a GachaType to a detail image file name and a title drawable, both fixed in the constructor
 * through the same switch-map lookup on the enum ordinal. Mapped values 1 to 3 give distinct names
 * and drawables, value 4 keeps an empty file name and the transparent placeholder, and any other
 * value goes to Unreachable.fail. Equality and hash use only gachaType, which stays consistent
 * because both derived fields depend on it alone.
 */
package unnamed;

import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

public final class TreasureBoxRewardTitle implements GachaImage2 {
    public final int imageResId;
    public final GachaType gachaType;
    public final String fileName;

    public TreasureBoxRewardTitle(GachaType gachaType2) {
        String str = "";
        this.gachaType = gachaType2;
        int[] typeMapping = GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType;
        // Both switches read the same mapping entry, so the file name and the drawable always
        // agree for a given type.
        switch (typeMapping[gachaType2.ordinal()]) {
            case 1:
                str = "treasure_box_reward_detail_image_30.png";
                break;
            case 2:
                str = "treasure_box_reward_detail_image_90.png";
                break;
            case 3:
                str = "treasure_box_reward_detail_image_199.png";
                break;
            case 4:
                break;
            default:
                // throw null keeps this path from falling through if Unreachable.fail returns.
                Unreachable.fail();
                throw null;
        }
        this.fileName = str;
        int resId = R.drawable.transparent_placeholder;
        switch (typeMapping[gachaType2.ordinal()]) {
            case 1:
                resId = R.drawable.treasure_box_reward_title_30;
                break;
            case 2:
                resId = R.drawable.treasure_box_reward_title_90;
                break;
            case 3:
                resId = R.drawable.treasure_box_reward_title_199;
                break;
            case 4:
                break;
            default:
                Unreachable.fail();
                throw null;
        }
        this.imageResId = resId;
    }

    @Override
    public final int getResId() {
        return this.imageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TreasureBoxRewardTitle) && this.gachaType == ((TreasureBoxRewardTitle) other).gachaType;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final int hashCode() {
        return this.gachaType.hashCode();
    }

    @Override
    public final String toString() {
        // Only the type is printed, since the file name and drawable follow from it.
        return "TreasureBoxRewardTitle(type=" + this.gachaType + ')';
    }
}
