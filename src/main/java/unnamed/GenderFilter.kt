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
