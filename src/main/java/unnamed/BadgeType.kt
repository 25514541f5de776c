package unnamed

/**
 * The tier of a badge on the badge wall.
 */
enum class BadgeType {
    Bronze,
    Silver,
    Gold,
}
