package unnamed

data class ServerResponseError10(
    val message: String,
) {
    /**
     * Overridden so the printed name drops the numeric suffix of the class name.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
