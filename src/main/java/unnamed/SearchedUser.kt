/*
 * One user search result with profile, voice clip, diamond amount, unit and online status.
 */
package unnamed

internal data class SearchedUser(
    val id: String,
    val nickname: String,
    val account: String,
    val avatar: String,
    val voice: String,
    val voiceLen: Long,
    val diamond: Long,
    val unit: String,
    val online: OnlineStatus,
    val fastReply: Boolean,
)
