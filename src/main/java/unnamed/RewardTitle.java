/*
 * Maps a GachaType to a detail image file name and a drawable icon, both fixed once in the
 * constructor. equals and hashCode use only gachaType, which stays consistent because the two
 * derived fields follow from it.
 */
package unnamed;

import com.pk.playone.R;

import com.pk.data.serialize.GachaType;

public final class RewardTitle implements GachaImage2 {

    public final GachaType gachaType;

    @Override
    public final int getResId() {
        return this.iconResId;
    }

    @Override
    public final int hashCode() {
        return this.gachaType.hashCode();
    }

    @Override
    public final String toString() {
        return "RewardTitle(type=" + this.gachaType + ")";
    }
    public final String fileName;
    public final int iconResId;

    public RewardTitle(GachaType gachaType) {
        gachaType.getClass();
        this.gachaType = gachaType;
        // The switch map turns the ordinal into case 1 to 4; for example, case 2 gives
        // "reward_detail_image_90.png" here and reward_detail_90daygacha_ic below.
        int fileNameCase = GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()];
        final String fileName;
        switch (fileNameCase) {
            case 1:
                fileName = "reward_detail_image_30.png";
                break;
            case 2:
                fileName = "reward_detail_image_90.png";
                break;
            case 3:
                fileName = "reward_detail_image_199.png";
                break;
            case 4:
                fileName = "reward_detail_image_special_event.png";
                break;
            default:
                // Any other case number ends construction: if fail returns, throw null raises
                // NullPointerException, so no RewardTitle exists for an unmapped type.
                Unreachable.fail();
                throw null;
        }
        this.fileName = fileName;
        // The same switch map lookup is repeated, so the icon always matches the file name's case.
        int iconCase = GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()];
        final int iconResId;
        switch (iconCase) {
            case 1:
                iconResId = R.drawable.reward_detail_30daygacha_ic;
                break;
            case 2:
                iconResId = R.drawable.reward_detail_90daygacha_ic;
                break;
            case 3:
                iconResId = R.drawable.reward_detail_199daygacha_ic;
                break;
            case 4:
                iconResId = R.drawable.reward_detail_specialeventgacha_ic;
                break;
            default:
                Unreachable.fail();
                throw null;
        }
        this.iconResId = iconResId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardTitle)) return false;
        RewardTitle other = (RewardTitle) o;
        return this.gachaType == other.gachaType;
    }


    @Override
    public final String getFileName() {
        return this.fileName;
    }
}
