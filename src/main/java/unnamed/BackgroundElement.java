/*
 * Holds an enabled flag and a packed long color and turns them into a UI node. create hands the
 * interaction source and the flag to a SwitchFieldNode, together with a kind-7 ModifierLambda that
 * captures this element. equals and hashCode both work from the same two fields.
 */
package unnamed;

public final class BackgroundElement implements ViewFactory {
    public final boolean enabled;

    public final long color;


    public BackgroundElement(long j, boolean z) {
        this.enabled = z;
        this.color = j;
    }

    @Override
    public final UiNode create(InteractionSource interactionSource) {
        // The ModifierLambda receives this element itself, so whatever it does can reach both
        // enabled and color.
        ModifierLambda modifierLambda = new ModifierLambda(7, this);
        return new SwitchFieldNode(interactionSource, this.enabled, modifierLambda);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BackgroundElement) {
            BackgroundElement other = (BackgroundElement) obj;
            if (this.enabled == other.enabled) {
                float f = Float.NaN;
                if (DpValue.isEqual(f, f)) {
                    long j = this.color;
                    long j2 = other.color;
                    int colorSpace = Color2.colorSpace;
                    // Once the flags match, the result comes from ColorComparator.compare on the
                    // two packed colors, so the flag test acts only as an early exit.
                    return ColorComparator.compare(j, j2);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        float f;
        i = Boolean.hashCode(this.enabled) * 31;
        f = Float.NaN;
        int combine = HashCombiner.combine(f, i, 961);
        int colorSpace = Color2.colorSpace;
        ColorComparisonMode colorSpace2 = ColorComparator.DEFAULT;
        // The hash adds Long.hashCode of the color to a value combined from the flag's hash times
        // 31 and a NaN float, covering the two fields that equals compares.
        return Long.hashCode(this.color) + combine;
    }
}
