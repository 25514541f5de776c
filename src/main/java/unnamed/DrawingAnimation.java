/*
 * Maps a GachaType to a drawing animation asset for GachaImage2. The constructor resolves both a
 * webp file name and a drawable resource from the same switch map, and the getters return them.
 * Only four types are mapped; any other type makes the constructor call Unreachable.fail and then
 * throw. Identity rests on the type alone, so equals and hashCode stay consistent with both
 * derived fields.
 */
package unnamed;

import com.pk.data.serialize.GachaType;
import com.pk.playone.R;

public final class DrawingAnimation implements GachaImage2 {
    public final int drawableRes;
    public final String fileName;
    public final GachaType type;

    public DrawingAnimation(GachaType gachaType) {
        this.type = gachaType;
        String str;
        // Both switches index the same ordinal table, so each case number here pairs with the same
        // case below, and a new type needs an entry in both.
        switch (GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()]) {
            case 1:
                str = "drawing_animation_30.webp";
                break;
            case 2:
                str = "drawing_animation_90.webp";
                break;
            case 3:
                str = "drawing_animation_199.webp";
                break;
            case 4:
                str = "drawing_animation_special_event.webp";
                break;
            default:
                Unreachable.fail();
                // throw null raises NullPointerException if fail returns normally, which also
                // tells the compiler that str is always assigned past the switch.
                throw null;
        }
        this.fileName = str;
        int i = 0;
        switch (GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType[gachaType.ordinal()]) {
            case 1:
                i = R.drawable.anim_low_price_gacha;
                break;
            case 2:
                i = R.drawable.anim_medium_price_gacha;
                break;
            case 3:
                i = R.drawable.anim_high_price_gacha;
                break;
            case 4:
                i = R.drawable.anim_special_gacha;
                break;
            default:
                Unreachable.fail();
                throw null;
        }
        this.drawableRes = i;
    }

    @Override
    public final int getResId() {
        return this.drawableRes;
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "DrawingAnimation(type=" + this.type + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DrawingAnimation) && this.type == ((DrawingAnimation) obj).type) {
                return true;
            }
            return false;
        }
        return true;
    }
}
