package unnamed

/** Who may see a post being published: everyone, or only users who unlock it (a locked post). */
enum class Visibility {
    Public,
    Locked,
}
