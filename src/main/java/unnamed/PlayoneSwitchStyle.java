/*
 * Immutable colour set for a switch: thumb and track colours for the checked and unchecked states
 * and their disabled forms, each packed in a long. Width 51, height 31 and gap 2 are fixed dp
 * values rather than fields, yet equals, hashCode and toString still include them as constants.
 * Default is built once when the class loads and serves as the shared preset.
 */
package unnamed;

public final class PlayoneSwitchStyle {
    /**
     * All eight colours are compared with UnsignedLong.equal in equals and folded in this same
     * order in hashCode.
     */
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    /**
     * Built in the static block. Every thumb uses Color2.defaultThumb, and the disabled checked
     * pair applies alpha 0.6 to the checked thumb and track.
     */
    public static final PlayoneSwitchStyle Default;

    /**
     * Argument order is checked, unchecked, disabled unchecked, then disabled checked, each thumb
     * before its track; because all eight are longs, swapping two still compiles.
     */
    public PlayoneSwitchStyle(long checkedThumb, long checkedTrack, long uncheckedThumb, long uncheckedTrack,
                              long disabledUncheckedThumb, long disabledUncheckedTrack,
                              long disabledCheckedThumb, long disabledCheckedTrack) {
        this.checkedThumbColor = checkedThumb;
        this.checkedTrackColor = checkedTrack;
        this.uncheckedThumbColor = uncheckedThumb;
        this.uncheckedTrackColor = uncheckedTrack;
        this.disabledUncheckedThumbColor = disabledUncheckedThumb;
        this.disabledUncheckedTrackColor = disabledUncheckedTrack;
        this.disabledCheckedThumbColor = disabledCheckedThumb;
        this.disabledCheckedTrackColor = disabledCheckedTrack;
    }

    static {
        long checkedThumb = Color2.defaultThumb;
        long checkedTrack = ColorValues.switchCheckedTrack;
        long uncheckedThumb = Color2.defaultThumb;
        long uncheckedTrack = ColorValues.switchUncheckedTrack;
        long disabledUncheckedThumb = Color2.defaultThumb;
        long disabledUncheckedTrack = ColorValues.switchDisabledTrack;
        // Only the disabled checked colours are faded; the disabled unchecked ones reuse the
        // default thumb and a separate track colour.
        long disabledCheckedThumb = Color2.withAlpha(Color2.defaultThumb, 0.6F);
        long disabledCheckedTrack = Color2.withAlpha(ColorValues.switchCheckedTrack, 0.6F);
        Default = new PlayoneSwitchStyle(
                checkedThumb,
                checkedTrack,
                uncheckedThumb,
                uncheckedTrack,
                disabledUncheckedThumb,
                disabledUncheckedTrack,
                disabledCheckedThumb,
                disabledCheckedTrack
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayoneSwitchStyle)) return false;

        PlayoneSwitchStyle s = (PlayoneSwitchStyle) other;
        // These three checks compare each fixed size with itself, so they always pass, and
        // equality depends only on the eight colours.
        if (!DpValue.equal(51.0F, 51.0F)) return false;
        if (!DpValue.equal(31.0F, 31.0F)) return false;
        if (!DpValue.equal(2.0F, 2.0F)) return false;

        // Colours are checked in field order, and the first mismatch returns false.
        if (!UnsignedLong.equal(this.checkedThumbColor, s.checkedThumbColor)) return false;
        if (!UnsignedLong.equal(this.checkedTrackColor, s.checkedTrackColor)) return false;
        if (!UnsignedLong.equal(this.uncheckedThumbColor, s.uncheckedThumbColor)) return false;
        if (!UnsignedLong.equal(this.uncheckedTrackColor, s.uncheckedTrackColor)) return false;
        if (!UnsignedLong.equal(this.disabledUncheckedThumbColor, s.disabledUncheckedThumbColor)) return false;
        if (!UnsignedLong.equal(this.disabledUncheckedTrackColor, s.disabledUncheckedTrackColor)) return false;
        if (!UnsignedLong.equal(this.disabledCheckedThumbColor, s.disabledCheckedThumbColor)) return false;
        if (!UnsignedLong.equal(this.disabledCheckedTrackColor, s.disabledCheckedTrackColor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the fixed sizes, which are the same for every instance, then mixes in each
        // colour with multiplier 31 in field order, so two equal styles always hash alike.
        int hash = Float.hashCode(51.0F);
        hash = HashCombiner.mixFloat(31.0F, hash * 31, 31);
        hash = HashCombiner.mixFloat(2.0F, hash, 31);

        hash = HashCombiner.mixLong(this.checkedThumbColor, hash, 31);
        hash = HashCombiner.mixLong(this.checkedTrackColor, hash, 31);
        hash = HashCombiner.mixLong(this.uncheckedThumbColor, hash, 31);
        hash = HashCombiner.mixLong(this.uncheckedTrackColor, hash, 31);
        hash = HashCombiner.mixLong(this.disabledUncheckedThumbColor, hash, 31);
        hash = HashCombiner.mixLong(this.disabledUncheckedTrackColor, hash, 31);
        hash = HashCombiner.mixLong(this.disabledCheckedThumbColor, hash, 31);
        // The last colour's hash is added directly rather than through mixLong.
        hash = Long.hashCode(this.disabledCheckedTrackColor) + hash;

        return hash;
    }

    @Override
    public String toString() {
        // Lists the fixed sizes as width, height and gap through DpValue.describe, then each
        // colour through Color2.describe in field order.
        StringBuilder sb = new StringBuilder();
        sb.append("PlayoneSwitchStyle(width=");
        sb.append(DpValue.describe(51.0F));
        sb.append(", height=");
        sb.append(DpValue.describe(31.0F));
        sb.append(", gap=");
        sb.append(DpValue.describe(2.0F));
        sb.append(", checkedThumbColor=");
        sb.append(Color2.describe(this.checkedThumbColor));
        sb.append(", checkedTrackColor=");
        sb.append(Color2.describe(this.checkedTrackColor));
        sb.append(", uncheckedThumbColor=");
        sb.append(Color2.describe(this.uncheckedThumbColor));
        sb.append(", uncheckedTrackColor=");
        sb.append(Color2.describe(this.uncheckedTrackColor));
        sb.append(", disabledUncheckedThumbColor=");
        sb.append(Color2.describe(this.disabledUncheckedThumbColor));
        sb.append(", disabledUncheckedTrackColor=");
        sb.append(Color2.describe(this.disabledUncheckedTrackColor));
        sb.append(", disabledCheckedThumbColor=");
        sb.append(Color2.describe(this.disabledCheckedThumbColor));
        sb.append(", disabledCheckedTrackColor=");
        sb.append(Color2.describe(this.disabledCheckedTrackColor));
        sb.append(")");
        return sb.toString();
    }
}
