/*
 * An immutable record of a web game's id, name, image and vendor strings.
 */
package unnamed

data class WebGame(
    val gameId: String,
    val gameName: String,
    val gameImage: String,
    val gameVendor: String,
)
