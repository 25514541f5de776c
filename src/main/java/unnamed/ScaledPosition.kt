package unnamed

public class ScaledPosition(
    public val scale: Float,
    public var offset: EasingFunction,
) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is ScaledPosition) return false

        // Float.equals treats NaN as equal to itself and 0.0f as unequal to -0.0f, matching
        // Float.hashCode.
        return other.scale.equals(scale) && other.offset == offset
    }

    override fun hashCode(): Int {
        var result = scale.hashCode()
        // a zero-valued term is mixed in between the two fields
        result = 31 * 31 * result + offset.hashCode()
        return result
    }
}
