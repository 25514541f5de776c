/*
 * Gacha result dialog argument that carries a server error message.
 */
package unnamed

data class ServerResponseErrorResult(val message: String) : GachaResultDialogArgs {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
