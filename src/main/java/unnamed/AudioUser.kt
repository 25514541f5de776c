/*
 * Pairs a user entity with its audio state as one audio participant.
 */
package unnamed

data class AudioUser(
    override val entity: UserEntity,
    val state: AudioState,
) : AudioParticipant
