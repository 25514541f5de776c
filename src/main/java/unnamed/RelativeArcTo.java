/*
 * Immutable path command holding a relative arc: two ellipse radii, the angle theta, two flags and
 * two offsets, arcStartDx and arcStartDy. equals, hashCode and toString cover all seven fields in
 * declaration order, so commands with equal fields compare and hash alike.
 */
package unnamed;

public final class RelativeArcTo
extends PathCommand {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RelativeArcTo)) return false;
        RelativeArcTo other = (RelativeArcTo)object;
        // Float.compare rather than == makes NaN equal to NaN and 0.0f unequal to -0.0f, matching
        // how Float.hashCode treats those values.
        if (Float.compare(this.horizontalEllipseRadius, other.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(this.verticalEllipseRadius, other.verticalEllipseRadius) != 0) return false;
        if (Float.compare(this.theta, other.theta) != 0) return false;
        if (this.isMoreThanHalf != other.isMoreThanHalf) return false;
        if (this.isPositiveArc != other.isPositiveArc) return false;
        if (Float.compare(this.arcStartDx, other.arcStartDx) != 0) return false;
        if (Float.compare(this.arcStartDy, other.arcStartDy) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalEllipseRadius);
        // Starts from the hash of horizontalEllipseRadius and folds in the next fields in
        // declaration order through HashCombiner and HashUtils with 31 at each step, adding
        // arcStartDy's hash last; every field that equals compares is included.
        return Float.hashCode(this.arcStartDy) + HashCombiner.combine(this.arcStartDx, HashUtils.combineBoolean(HashUtils.combineBoolean(HashCombiner.combine(this.theta, HashCombiner.combine(this.verticalEllipseRadius, hash * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RelativeArcTo(horizontalEllipseRadius=");
        stringBuilder.append(this.horizontalEllipseRadius);
        stringBuilder.append(", verticalEllipseRadius=");
        stringBuilder.append(this.verticalEllipseRadius);
        stringBuilder.append(", theta=");
        stringBuilder.append(this.theta);
        stringBuilder.append(", isMoreThanHalf=");
        stringBuilder.append(this.isMoreThanHalf);
        stringBuilder.append(", isPositiveArc=");
        stringBuilder.append(this.isPositiveArc);
        stringBuilder.append(", arcStartDx=");
        stringBuilder.append(this.arcStartDx);
        stringBuilder.append(", arcStartDy=");
        // ObjectUtils.appendClosing adds the last field and the closing ')' and returns the
        // finished text.
        return ObjectUtils.appendClosing(stringBuilder, this.arcStartDy, ')');
    }
}
