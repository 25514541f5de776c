/*
 * Immutable value holding a chat group's display fields, its members and an integer hotPoint.
 */
package unnamed

data class GlobalChatGroupInfo(
    val groupId: String,
    val title: String,
    val topic: String,
    val cover: String,
    val tag: String,
    val members: List<Any>,
    val hotPoint: Int
)
