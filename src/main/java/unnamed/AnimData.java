/*
 * Holds an AnimatedValue with a mutable long startSize; hashCode mixes both fields.
 */
package unnamed;

public final class AnimData {

    public final AnimatedValue anim;

    public long startSize;

    public AnimData(AnimatedValue animatedValue, long j) {
        this.anim = animatedValue;
        this.startSize = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // anim is compared by reference, not by equals, so holders of two distinct but equal
            // animations are unequal; startSize goes through aj7.b.
            return (obj instanceof AnimData) && this.anim == ((AnimData) obj).anim && aj7.b(this.startSize, ((AnimData) obj).startSize);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimData(anim=" + this.anim + ", startSize=" + aj7.c(this.startSize) + ")";
    }
}
