/*
 * Serializable value holding a gift's name, count and image, compared on all three fields, with
 * its hash code and text built through helper calls.
 */
package unnamed

@Serializable2
class SimpleGiftInfo(
    val name: String,
    val count: Int,
    val img: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleGiftInfo) return false

        if (name != other.name) return false
        if (count != other.count) return false
        if (img != other.img) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the name's hash times 31, the count is folded in by HashCombiner,
        // and the image hash is added last without a multiplier.
        var result = name.hashCode() * 31
        result = HashCombiner.combine(count, result, 31)
        return img.hashCode() + result
    }

    override fun toString(): String {
        return Analytics.concat(ObjectUtils.concatWithInt(count, "SimpleGiftInfo(name=", name, ", count=", ", img="), img, ")")
    }

    companion object
}
