/*
 * Describes the buy-one button image as a GachaImage2. The file name and the drawable resource
 * both follow from one enabled flag, so two instances are equal, and hash alike, exactly when
 * their flags match.
 */
package unnamed;

public final class BuyOneGachaButtonImage implements GachaImage2 {
    public final int drawableRes;
    public final String fileName;
    public final boolean isEnabled;

    /**
     * Both the file name and the resource id are picked from the same flag, which keeps each pair
     * matched. Changing one branch without the other would let equal objects report different
     * images.
     */
    public BuyOneGachaButtonImage(boolean z) {
        this.isEnabled = z;
        this.fileName = z ? "buy_one_gacha_button_active_image.png" : "buy_one_gacha_button_disabled_image.png";
        this.drawableRes = z ? 2131231177 : 2131231178;
    }

    @Override // unnamed.GachaImage2
    public final int getResId() {
        return this.drawableRes;
    }

    @Override // unnamed.GachaImage2
    public final String getFileName() {
        return this.fileName;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyOneGachaButtonImage)) {
            return false;
        }
        return this.isEnabled == ((BuyOneGachaButtonImage) obj).isEnabled;
    }

    public final String toString() {
        return "BuyOneGachaButton(isEnabled=" + this.isEnabled + ")";
    }
}
