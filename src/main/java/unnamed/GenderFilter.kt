package unnamed

/**
 * The gender a dispatch order asks for, sent as its [value] (the wire numbers of NetworkGender,
 * with 0 for no limit).
 */
enum class GenderFilter(val value: Int) {
    NO_LIMIT(0),
    MALE(1),
    FEMALE(2),
}
