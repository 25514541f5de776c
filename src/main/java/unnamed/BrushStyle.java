/*
 * Immutable value pairing a p7e with an alpha and exposing them through sgf: h() returns the p7e,
 * b() the alpha, and c() the static zk2.k. equals, hashCode and toString use only those two
 * fields.
 */
package unnamed;

public final class BrushStyle implements sgf {

    public final p7e value;
    public final float alpha;

    public BrushStyle(p7e value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final zd1 h() {
        return value;
    }

    @Override
    public final float b() {
        return alpha;
    }

    @Override
    public final long c() {
        int l = zk2.l;
        return zk2.k;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrushStyle) {
                BrushStyle brushStyle = (BrushStyle) other;
                // Float.compare treats two NaN alphas as equal and 0.0f and -0.0f as different,
                // which keeps equals consistent with Float.hashCode below.
                if (!value.equals(brushStyle.value) || Float.compare(alpha, brushStyle.alpha) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = value.hashCode() * 31;
        float f = alpha;
        return Float.hashCode(f) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(value);
        sb.append(", alpha=");
        return ObjectUtils.appendFloat(sb, alpha, ')');
    }
}
