package unnamed

data class ServerResponseError25(val message: String) : LoginUiEvent {
    /**
     * The text is labelled ServerResponseError without the numeric suffix.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
