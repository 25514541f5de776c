/*
 * Immutable record of a group's top user: id, name and avatar.
 */
package unnamed

data class GroupTopUserEntity(
    val groupId: String,
    val topUserId: String,
    val topUserName: String,
    val topUserAvatar: String
)
