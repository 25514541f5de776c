/*
 * Maps a GachaType to a bundled image file name and a drawable resource id, both fixed in the
 * constructor, and identifies the image by its type alone. Two switches over the same ordinal
 * mapping table choose the name and the id. An unmapped type reaches Unreachable.fail, and the
 * throw null after it means every path either assigns the field or throws.
 */
package unnamed;

import com.pk.playone.R;

import com.pk.data.serialize.GachaType;

import kotlin.jvm.internal.Intrinsics;

public final class GachaImage implements GachaImage2 {
    public final String fileName;
    public final int resId;
    public final GachaType type;

    public GachaImage(GachaType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // The switch map turns the enum ordinal into case numbers 1 to 4; both switches use the
        // same array, so a type takes its name and its id from the same case.
        int[] mapping = GachaTypeSwitchMap.$SwitchMap$com$pk$data$serialize$GachaType;
        switch (mapping[type.ordinal()]) {
            case 1:
                this.fileName = "gacha_image_30.png";
                break;
            case 2:
                this.fileName = "gacha_image_90.png";
                break;
            case 3:
                this.fileName = "gacha_image_199.png";
                break;
            case 4:
                this.fileName = "gacha_image_special_event.png";
                break;
            default:
                Unreachable.fail();
                throw null;
        }
        switch (mapping[type.ordinal()]) {
            case 1:
                this.resId = R.drawable.gacha_image_ic_30;
                return;
            case 2:
                this.resId = R.drawable.gacha_image_ic_50;
                return;
            case 3:
                this.resId = R.drawable.gacha_image_ic_199;
                return;
            case 4:
                this.resId = R.drawable.gacha_image_ic_special_event;
                return;
            default:
                Unreachable.fail();
                throw null;
        }
    }

    @Override // unnamed.GachaImage2
    public String getFileName() {
        return this.fileName;
    }

    @Override // unnamed.GachaImage2
    public int getResId() {
        return this.resId;
    }

    /**
     * Hash and equality use only the type, so two instances for the same type are interchangeable;
     * fileName and resId follow from it.
     */
    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GachaImage)) {
            return false;
        }
        return this.type == ((GachaImage) obj).type;
    }

    @Override
    public String toString() {
        return "Gacha(type=" + this.type + ")";
    }
}
