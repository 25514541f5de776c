/*
 * Holds one game's id, name, image and vendor, with an all-empty default.
 */
package unnamed

data class WebServiceGame(
    val gameId: String,
    val gameName: String,
    val gameImage: String,
    val gameVendor: String
){

    companion object{
        @JvmStatic
        val EMPTY: WebServiceGame = WebServiceGame("", "", "", "")
    }
}
