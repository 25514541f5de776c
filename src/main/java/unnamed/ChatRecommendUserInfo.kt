/*
 * Pairs a list of recommended chat users with the isHiAllAvailable flag.
 */
package unnamed

data class ChatRecommendUserInfo(
    val isHiAllAvailable: Boolean,
    val users: List<ChatRecommendUser>
)
