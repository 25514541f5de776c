package unnamed

/**
 * The players' gender a quick order asks for; [value] is the request's "sex" (NetworkGender's
 * numbers, 0 asking for any).
 */
enum class GenderFilter(val value: Int) {
    NO_LIMIT(0),
    MALE(1),
    FEMALE(2)
}

/** The filter whose value is [value]; an unknown value falls back to NO_LIMIT. */
fun genderFilterFor(value: Int): GenderFilter = GenderFilter.entries.firstOrNull { it.value == value } ?: GenderFilter.NO_LIMIT
