/*
 * Holds the home recommendation sections as untyped lists, plus a Twitch live entry that may be
 * null.
 */
package unnamed

data class HomeRecommendModel(
    val hotSkills: List<Any>,
    val mostPopularPlayers: List<Any>,
    val topRanks: List<Any>,
    val hotVoiceRooms: List<Any>,
    val firstPartRecommendPlayers: List<Any>,
    val lastPartRecommendPlayers: List<Any>,
    val serviceGames: List<Any>,
    val twitchData: TwitchLiveEntry?,
)
