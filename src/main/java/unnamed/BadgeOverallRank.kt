package unnamed

/**
 * A user's overall badge rank; Unlisted is a user with no rank.
 */
enum class BadgeOverallRank {
    Bronze,
    Silver,
    Gold,
    Platinum,
    Unlisted,
}
