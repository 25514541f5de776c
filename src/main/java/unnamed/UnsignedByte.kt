/*
 * Byte wrapper that orders and prints its value in the range 0 to 255, so -1 is treated as 255.
 */
package unnamed

@JvmInline
value class UnsignedByte(@PublishedApi internal val value: Byte) : Comparable<UnsignedByte> {

    override fun compareTo(other: UnsignedByte): Int = (value.toInt() and 0xFF).compareTo(other.value.toInt() and 0xFF)

    companion object {}

    override fun toString(): String = (value.toInt() and 0xFF).toString()
}
