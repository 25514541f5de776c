/*
 * Immutable value describing a battle gacha image: the constructor derives a file name and a
 * drawable resource from the gacha type and the open flag, and the GachaImage2 getters return
 * those two derived fields. Equality, hashing and toString use only the type and the flag, since
 * the other two fields follow from them.
 */
package unnamed;

import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

public final class GachaBattle implements GachaImage2 {
    public final int drawableRes;
    public final String fileName;
    public final GachaType gachaType;
    public final boolean isOpened;

    public GachaBattle(GachaType gachaType, boolean isOpened) {
        this.gachaType = gachaType;
        this.isOpened = isOpened;
        // Case numbers come from the GachaTypeSwitchMap table indexed by the enum ordinal, not
        // from the ordinal itself; each of the first three mapped types picks an open or closed
        // file name.
        switch (GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()]) {
            case 1:
                this.fileName = this.isOpened ? "battle_gacha_open_image_30.png" : "battle_gacha_close_image_30.png";
                break;
            case 2:
                this.fileName = this.isOpened ? "battle_gacha_open_image_90.png" : "battle_gacha_close_image_90.png";
                break;
            case 3:
                this.fileName = this.isOpened ? "battle_gacha_open_image_199.png" : "battle_gacha_close_image_199.png";
                break;
            case 4:
                // The fourth case has a single variant, so the open flag is ignored here and for
                // the drawable below.
                this.fileName = "";
                break;
            default:
                Unreachable.fail();
                // Throwing after the failure call ends this branch abruptly, so both final fields
                // are definitely assigned on every path that completes.
                throw null;
        }
        // A second switch over the same table sets the drawable; every case returns, which ends
        // the constructor.
        switch (GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()]) {
            case 1:
                this.drawableRes = this.isOpened ? R.drawable.battle_gacha_anim_open_01 : R.drawable.battle_gacha_anim_close_01;
                return;
            case 2:
                this.drawableRes = this.isOpened ? R.drawable.battle_gacha_anim_open_04 : R.drawable.battle_gacha_anim_close_04;
                return;
            case 3:
                this.drawableRes = this.isOpened ? R.drawable.battle_gacha_anim_open_07 : R.drawable.battle_gacha_anim_close_07;
                return;
            case 4:
                this.drawableRes = R.drawable.transparent_placeholder;
                return;
            default:
                Unreachable.fail();
                throw null;
        }
    }

    @Override
    public final int getResId() {
        return this.drawableRes;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    public final int hashCode() {
        // Combined as 31 times the type's hash plus the flag's hash; drawableRes and fileName stay
        // out because equal type and flag always yield equal values for them.
        return Boolean.hashCode(this.isOpened) + (this.gachaType.hashCode() * 31);
    }

    public final String toString() {
        return "GachaBattle(type=" + this.gachaType + ", isOpened=" + this.isOpened + ")";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GachaBattle) {
                GachaBattle gachaBattle = (GachaBattle) obj;
                // The type is compared by reference, which suffices for enum constants.
                return this.gachaType == gachaBattle.gachaType && this.isOpened == gachaBattle.isOpened;
            }
            return false;
        }
        return true;
    }
}
