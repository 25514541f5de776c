/*
 * A chat event carrying a group id, red-envelope id and official flag.
 */
package unnamed

data class ShowRedirectVoiceRoomReminder(
    val groupId: String,
    val redEnvelopeId: String,
    val isOfficial: Boolean,
) : ChatEvent
