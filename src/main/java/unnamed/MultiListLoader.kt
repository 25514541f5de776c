/*
 * Assembles the home recommendation model from several fetcher loads run as concurrent async
 * children of the caller's scope. Only the order and player loads start before the player list is
 * awaited; the rest start after that wait.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadHomeFeed(fetcher: CouponFetcher): HomeRecommendModel {

    val hotSkillsDeferred = async {
        fetcher.loadServiceOrders()
    }

    val allPlayersDeferred = async {
        fetcher.loadAvailablePlayers()
    }
    val playerSlices = allPlayersDeferred.await()
    // With 20 players: indices 0–8 most popular, 9–12 first recommend part, 13–19 last; under 9
    // players leaves both later slices empty.
    val mostPopularPlayers = playerSlices.take(9)
    val firstPartRecommendPlayers = playerSlices.drop(9).take(4)
    val lastPartRecommendPlayers = playerSlices.drop(13)

    val topRanksDeferred = async {
        fetcher.loadRankUsers()
    }

    val hotVoiceRoomsDeferred = async {
        fetcher.loadEmceeRooms()
    }

    val serviceGamesDeferred = async {
        fetcher.loadGameTypes(false)
    }

    val twitchList = async {
        fetcher.loadTwitchStreams()
    }
    return HomeRecommendModel(
        hotSkills = hotSkillsDeferred.await(),
        mostPopularPlayers = mostPopularPlayers,
        topRanks = topRanksDeferred.await(),
        hotVoiceRooms = hotVoiceRoomsDeferred.await(),
        firstPartRecommendPlayers = firstPartRecommendPlayers,
        lastPartRecommendPlayers = lastPartRecommendPlayers,
        serviceGames = serviceGamesDeferred.await(),
        twitchData = twitchList.await()
    )
}
