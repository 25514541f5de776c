package unnamed

class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {
    override fun equals(other: Any?): Boolean = other is UnsignedInt && value == other.value

    override fun hashCode(): Int = value

    // Flipping the sign bit makes signed comparison order the values as unsigned
    override fun compareTo(other: UnsignedInt): Int =
        (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

    /**
     * Masking to the low 32 bits prints the unsigned value, e.g. -1 prints 4294967295.
     */
    override fun toString(): String = (value.toLong() and 0xFFFFFFFFL).toString()

    companion object
}
