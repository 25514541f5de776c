/*
 * Immutable pair of horizontal text scale and skew, compared field by field.
 */
package unnamed;

public final class TextGeometricTransform {
    /**
     * Identity transform: scale 1 and skew 0 leave text unchanged.
     */
    public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Compares the floats with ==, so both fields must match exactly.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the scaleX hash plus the skewX hash.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        // skewX and the closing parenthesis go to StringBuilders.finish to complete the text.
        return StringBuilders.finish(sb, this.skewX, ')');
    }
}
