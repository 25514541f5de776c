/*
 * Holds a tbh and creates an ih7 for it; b writes the shape into an existing ih7 and calls j1 only
 * when q differs. Equality and hash use the shape alone.
 */
package unnamed

internal class NodeElement(val shape: tbh) : xe9() {
    override fun a(): ne9 = ih7(shape)

    override fun b(node: ne9) {
        val shapeNode = node as ih7
        val current = shapeNode.q
        if (shape != current) {
            shapeNode.q = shape
            shapeNode.j1()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }else{
            if (other !is NodeElement) {
                return false
            }
            return other.shape == shape
        }
    }

    override fun hashCode(): Int = shape.hashCode()
}
