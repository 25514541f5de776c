package unnamed

data class ServerResponseError36(
    val message: String
) : GachaBattleDialogState {
    /**
     * Prints the class as ServerResponseError without the numeric suffix.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
