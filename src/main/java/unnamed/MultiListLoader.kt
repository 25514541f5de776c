package unnamed

suspend fun CoroutineScope2.loadHomeFeed(fetcher: CouponFetcher): HomeRecommendModel {

    val hotSkillsDeferred = launchCoroutine {
        fetcher.loadServiceOrders()
    }

    val allPlayersDeferred = launchCoroutine {
        fetcher.loadAvailablePlayers()
    }
    // The later loads are launched only after this await, so only service orders overlap the
    // player load.
    val playerSlices = allPlayersDeferred.await()
    // One player list is split by position: indices 0–8 popular, 9–12 new, 13 onward owner-online.
    // Shorter lists leave later slices empty.
    val mostPopularPlayers = playerSlices.take(9)
    val firstPartRecommendPlayers = playerSlices.drop(9).take(4)
    val lastPartRecommendPlayers = playerSlices.drop(13)

    val topRanksDeferred = launchCoroutine {
        fetcher.loadRankUsers()
    }

    val hotVoiceRoomsDeferred = launchCoroutine {
        fetcher.loadEmceeRooms()
    }

    val serviceGamesDeferred = launchCoroutine {
        fetcher.loadGameTypes(false)
    }

    val twitchList = launchCoroutine {
        fetcher.loadTwitchStreams()
    }
    return HomeRecommendModel(
        serviceOrderList = hotSkillsDeferred.await(),
        availPlayerList = mostPopularPlayers,
        rankUserList = topRanksDeferred.await(),
        emceeRoomList = hotVoiceRoomsDeferred.await(),
        newPlayerList = firstPartRecommendPlayers,
        ownerOnlineList = lastPartRecommendPlayers,
        gameTypeList = serviceGamesDeferred.await(),
        twitchList = twitchList.await()
    )
}
