/*
 * Holds a size, a minimum size and an enforceIncoming flag, and turns them into an hge node that
 * carries the same five values. a() builds a fresh node and b() overwrites those fields on an
 * existing one, so both must assign the same set. equals and hashCode cover all five values. The
 * secondary constructor leaves omitted sizes as NaN and sets enforceIncoming to true.
 */
package unnamed

private class SizeNodeElement(val enforceIncoming: Boolean, val width: Float, val height: Float, val minWidth: Float, val minHeight: Float) : xe9() {
    override fun a(): ne9 {
        val node = hge()
        node.o = this.width
        node.p = this.height
        node.q = this.minWidth
        node.r = this.minHeight
        node.s = this.enforceIncoming
        return node
    }

    /**
     * The cast is unchecked, so a node that is not an hge throws ClassCastException.
     */
    override fun b(node: ne9) {
        val modifier = node as hge
        modifier.o = this.width
        modifier.p = this.height
        modifier.q = this.minWidth
        modifier.r = this.minHeight
        modifier.s = this.enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is SizeNodeElement) {
            return false
        } else if (!da4.b(this.width, other.width)) {
            return false
        } else if (!da4.b(this.height, other.height)) {
            return false
        } else if (!da4.b(this.minWidth, other.minWidth)) {
            return false
        } else if (!da4.b(this.minHeight, other.minHeight)) {
            return false
        } else {
            return this.enforceIncoming == other.enforceIncoming
        }
    }

    override fun hashCode(): Int {
        // Folds width, height, minWidth and minHeight with factor 31 through HashCombiner.a, then
        // adds the flag's hash, matching the fields that equals compares.
        return HashCombiner.a(this.minHeight, HashCombiner.a(this.minWidth, HashCombiner.a(this.height, this.width.hashCode() * 31, 31), 31), 31) + this.enforceIncoming.hashCode()
    }

    // Unset sizes default to NaN (unspecified)
    constructor(width: Float = Float.NaN, height: Float = Float.NaN, minWidth: Float = Float.NaN, minHeight: Float = Float.NaN) : this(true, width, height, minWidth, minHeight)
}
