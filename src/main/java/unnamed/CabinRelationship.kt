package unnamed

/**
 * The relationship a cabin is set to. On the wire it is its position plus one, as
 * CabinRepository writes it.
 */
enum class CabinRelationship {
    LOVER,
    BESTIE,
    SIBLING;

    companion object {
        fun fromValue(value: Int?): CabinRelationship? = entries.getOrNull((value ?: 0) - 1)
    }
}
