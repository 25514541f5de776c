package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable game entry; every field may be absent or null.
 */
@Serializable
data class NetworkWebServiceGame(
    val gameId: String?,
    val gameName: String?,
    val gameImage: String?,
    val gameVendor: String?
) {
    /** The game as the lists show it, absent fields empty. */
    fun toWebServiceGame(): WebServiceGame = WebServiceGame(gameId.orEmpty(), gameName.orEmpty(), gameImage.orEmpty(), gameVendor.orEmpty())

    companion object
}
