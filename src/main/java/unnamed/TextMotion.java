/*
 * Value type with two named instances: STATIC is kind 2 and not animated, and ANIMATED is kind 1
 * and animated. equals and hashCode use both fields. toString names whichever constant is equal
 * and prints Invalid for any other pair.
 */
package unnamed;

public final class TextMotion {
    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);
    public final boolean animated;
    public final int kind;

    public TextMotion(int i, boolean z) {
        this.kind = i;
        this.animated = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMotion)) {
            return false;
        }
        TextMotion textMotion = (TextMotion) obj;
        return this.kind == textMotion.kind && this.animated == textMotion.animated;
    }

    public final int hashCode() {
        // The hash is kind times 31 plus the boolean's hash, so the two constants hash
        // differently.
        return Boolean.hashCode(this.animated) + (Integer.hashCode(this.kind) * 31);
    }

    public final String toString() {
        if (equals(STATIC)) {
            return "TextMotion.Static";
        }
        if (equals(ANIMATED)) {
            return "TextMotion.Animated";
        }
        return "Invalid";
    }
}
