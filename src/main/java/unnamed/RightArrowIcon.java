/*
 * Right-arrow image as a GachaImage2, in an active or a disabled form. The flag picks the file
 * name and the drawable resource together, and equality, hash and text form depend only on that
 * flag.
 */
package unnamed;

public final class RightArrowIcon implements GachaImage2 {
    public final int drawableRes;
    public final String fileName;
    public final boolean isEnabled;

    /**
     * Because both choices come from the same flag, equality can compare the flag alone.
     */
    public RightArrowIcon(boolean z) {
        this.isEnabled = z;
        this.fileName = z ? "right_arrow_image.png" : "right_disabled_arrow_image.png";
        this.drawableRes = z ? 2131231315 : 2131231316;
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
        if (!(obj instanceof RightArrowIcon)) {
            return false;
        }
        return this.isEnabled == ((RightArrowIcon) obj).isEnabled;
    }

    public final String toString() {
        return "RightArrow(isEnabled=" + this.isEnabled + ")";
    }
}
