package unnamed

/**
 * One game (a sub-skill) of the Steam skill picker: its skill id, name and icon.
 */
data class SkillItem2(
    val id: Int,
    val name: String,
    val iconUrl: String,
)

/** The Steam picker's screen names the same item `SteamGame`. */
typealias SteamGame = SkillItem2
