package unnamed

/**
 * Request body holding an invitation id and whether the reply agrees.
 */
@z2e
data class ReplyGuildInvitationRequest(
    val id: String,
    val agree: Boolean,
) {
    companion object
}
