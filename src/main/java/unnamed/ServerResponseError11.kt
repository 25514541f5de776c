package unnamed

data class ServerResponseError11(val message: String) : ProfileEvent {
    /**
     * toString drops the 11 suffix so the text reads as ServerResponseError.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
