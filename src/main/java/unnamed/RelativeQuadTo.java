/*
 * Immutable path segment that holds four relative offsets, dx1, dy1, dx2 and dy2. Equality
 * compares each float with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode
 * folds the four fields in declaration order with multiplier 31, so equal segments hash alike.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dy1;
    public final float dy2;

    public RelativeQuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    public final int hashCode() {
        // The running hash starts from dx1 times 31, and dy1 and dx2 are folded in by the
        // combiner. dy2's hash is added last with no further multiply.
        int i = Float.hashCode(this.dx1) * 31;
        int combined = HashCombiner.combineFloat(this.dy1, i, 31);
        int combined2 = HashCombiner.combineFloat(this.dx2, combined, 31);
        return Float.hashCode(this.dy2) + combined2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return ObjectUtils.appendLast(sb, this.dy2, ')');
    }
}
