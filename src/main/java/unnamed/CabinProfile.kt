package unnamed

/**
 * Stage is kept as a plain Int next to the two avatar URLs.
 */
data class CabinProfile(
    val stage: Int,
    val hostAvatarUrl: String,
    val roommateAvatarUrl: String
)
