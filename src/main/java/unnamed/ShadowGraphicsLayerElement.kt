/*
 * Describes a shadow layer by elevation, shape, clip and two colors; a wraps an ezd block built
 * from this element in a new c71, and b swaps a fresh block into an existing c71.
 */
package unnamed

internal class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: x7e,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : xe9() {

    override fun a(): ne9 = c71(
        ezd(2, this)
    )

    override fun b(node: ne9) {
        (node as c71).apply {
            // o always receives the new block; only the push below depends on a.n.
            val block = ezd(2, this@ShadowGraphicsLayerElement)
            o = block
            // only push the new layer block once the node is attached
            if (a.n) {
                rvf.X(this, 2).r?.D1(block, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false

        // Elevation is compared through da4.b rather than ==, and hashCode combines the same five
        // fields.
        if (!da4.b(elevation, other.elevation)) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (ambientColor != other.ambientColor) return false
        if (spotColor != other.spotColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = elevation.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + ambientColor.hashCode()
        result = 31 * result + spotColor.hashCode()
        return result
    }

    override fun toString(): String =
        "ShadowGraphicsLayerElement(elevation=${da4.c(elevation)}, shape=$shape, clip=$clip, " +
                "ambientColor=${zk2.h(ambientColor)}, spotColor=${zk2.h(spotColor)})"
}
