package unnamed

/**
 * Returns the first entry whose value matches exactly, or null if none does; the match is
 * case-sensitive.
 */
object EnumValueFinder {//find certain EnumEntry of an Enum
    @JvmStatic
    fun findByValue(value: String): ValueEnum? {
        for (enumValue in ValueEnum.entries) {
            if (enumValue.value == value) {
                return enumValue
            }
        }
        return null
    }
}
