package unnamed

data class ProfileServerResponseError(val message: String) : ProfileEvent {
    /**
     * Prints under the name ServerResponseError.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
