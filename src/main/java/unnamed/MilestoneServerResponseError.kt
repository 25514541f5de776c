package unnamed

data class MilestoneServerResponseError(
    val message: String,
) {
    /**
     * Prints under the name ServerResponseError.
     */
    override fun toString(): String = "ServerResponseError(message=$message)"
}
