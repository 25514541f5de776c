/*
 * Wraps a map of extra values and compares instances by the map's contents, so two Extras built
 * from equal maps are equal and hash alike.
 */
package unnamed

class Extras(@JvmField val data: Map<*, *>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Extras) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Extras(data=" + data + ")"
    }

    companion object {
        @JvmField
        val EMPTY: Extras = Extras(MapHelpers.toReadOnly(LinkedHashMap<Any?, Any?>()))
    }
}
