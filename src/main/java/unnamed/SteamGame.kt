package unnamed

/**
 * One game (a sub-skill) of the Steam skill picker: its skill id, name and icon.
 */
data class SteamGame(
    val id: Int,
    val name: String,
    val iconUrl: String,
)
