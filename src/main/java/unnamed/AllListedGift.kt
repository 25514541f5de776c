/*
 * Holds one listed gift's id, name, image, optional count and minimum price, with value equality
 * over all five fields, so two gifts built from the same data compare equal, hash alike and print
 * the same.
 */
package unnamed

class AllListedGift(
    val id: Int,
    val name: String,
    val image: String,
    val count: Int?,
    val minPrice: Int
) {

    /**
     * Compares field by field in declaration order and stops at the first mismatch; because count
     * is an Int?, two null counts count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is AllListedGift) {
                return false
            } else if (id != other.id) {
                return false
            } else if (name != other.name) {
                return false
            } else if (image != other.image) {
                return false
            } else if (count != other.count) {
                return false
            } else if (minPrice != other.minPrice) {
                return false
            } else {
                return true
            }
        }
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 and takes a null count as 0; for example id 2 and a
        // name hash of 5 give 5 + 62 = 67 before the image hash is mixed in.
        return ((((name.hashCode() + id * 31) * 31
                + image.hashCode()) * 31
                + (count?.hashCode() ?: 0)) * 31
                + minPrice)
    }

    override fun toString(): String {
        val sb = StringBuilder("AllListedGift(id=")
        sb.append(id)
        sb.append(", name=")
        sb.append(name)
        sb.append(", image=")
        sb.append(image)
        sb.append(", count=")
        sb.append(count)
        sb.append(", minPrice=")
        sb.append(minPrice)
        sb.append(')')
        return sb.toString()
    }
}
