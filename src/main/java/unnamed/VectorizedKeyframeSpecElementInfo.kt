/*
 * Pairs a keyframe vector with its easing function and gives them value-based equality, hashing
 * and text. Two instances are equal exactly when both their vectors and their easings are equal.
 */
package unnamed

class VectorizedKeyframeSpecElementInfo(
    val vectorValue: Vector,
    val easing: EasingFunction,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorizedKeyframeSpecElementInfo) return false

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // The arc mode is always the one with value 0
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(" +
                "vectorValue=$vectorValue, " +
                "easing=$easing, " +
                "arcMode=ArcMode(value=0)" +
                ")"
    }
}
