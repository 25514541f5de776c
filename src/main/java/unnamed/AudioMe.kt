/*
 * Pairs a guild invitation entity with a room state key and returns the entity as a message entity
 * holder.
 */
package unnamed

data class AudioMe(
    private val entity: GuildInvitationEntity,
    val state: RoomStateKey
) : MessageEntityHolder {
    override fun getEntity(): GuildInvitationEntity {
        return entity
    }
}
