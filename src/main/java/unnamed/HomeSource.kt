package unnamed

/**
 * Where a player was shown, sent as the `position` of a player impression; the wire numbers are
 * this build's choice (nothing in the tree shows them).
 */
enum class HomeSource(val value: Int) {
    Home(1),
    Skill(2),
    VoiceRoom(3),
}
