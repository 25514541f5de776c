package unnamed

data class GachaBattleServerResponseError(
    val message: String
) : GachaBattleDialogState {
    /**
     * Prints under the name ServerResponseError.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
