package unnamed

data class LoginServerResponseError(val message: String) : LoginUiEvent {
    /**
     * Prints under the name ServerResponseError.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
