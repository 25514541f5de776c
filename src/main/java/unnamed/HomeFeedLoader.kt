package unnamed

import com.pk.data.network.response.HotPlayerData
import unnamed.RetryUtils.retryWithBackoffDefaults as retry

class HomeFeedLoader(
    private val variant: Int,
    private val owner: CouponFetcher,
) {

    /**
     * Variants above 3, and negative ones, all fall through to the channel link.
     */
    suspend fun load(): Any? =
        when (variant) {
            0 -> loadHotSkills()
            1 -> loadVoiceRooms()
            2 -> loadPlayers()
            3 -> loadRanks()
            else -> loadChannel()
        }

    // Any failure of the retried request is reported as null.
    private suspend fun fetchList(): List<*>? =
        runCatching {
            // Up to three attempts are made; a failure of all three yields null.
            retry(3) { owner.fetchCouponHistory(variant = variant) }
        }.getOrNull()

    private suspend fun loadHotSkills(): Any {
        val data = fetchList() ?: return emptyList<Any>()
        // Only the first four entries are mapped; any entry that is not NetworkHomeHotSkillData
        // throws here, outside runCatching.
        return data.take(4).map {
            val skill = it as NetworkHomeHotSkillData
            HotSkill(skill.id, skill.name, skill.icon)
        }
    }

    private suspend fun loadVoiceRooms(): Any {
        val data = fetchList() ?: return emptyList<Any>()
        // Twelve items are taken after nulls are removed, so up to twelve rooms come back when the
        // list holds enough valid ones.
        return data.mapNotNull { (it as NetworkVoiceRoomData).toVoiceRoom() }.take(12)
    }

    private suspend fun loadPlayers(): Any {
        val data = fetchList() ?: return emptyList<Any>()

        // The hot list mixes free-trial banners and players: one banner at most, each player once.
        val unique = data
            .map { it as HotPlayerData }
            .distinctBy { if (it.freeTrialBannerData != null) "banner" else it.playerData?.user?.id ?: "" }

        // The players as the list gives them (the left-out loader maps them to a home model of
        // its own, which has no file).
        return unique.mapNotNull { item -> item.playerData }
    }

    private suspend fun loadRanks(): Any {
        val data = fetchList() ?: return emptyList<Any>()
        return data
            .mapIndexed { index, popular -> RankModel(rank = index + 1, rankData = popular as PopularDayData) }
            .take(3)
            .distinctBy { it.rank }
    }

    private suspend fun loadChannel(): Any? {
        // Only the first list entry is used; a failed or empty fetch gives null rather than an
        // empty list.
        val twitch = fetchList().orEmpty().firstOrNull() as NetworkTwitchData? ?: return null
        // The data names the channel by its name, which is also the entry's title.
        val channelId = twitch.channelName
        if (channelId.isNullOrBlank()) return null
        // The channel page sits under the configured web domain (the config's only page domain).
        val baseUrl = owner.linkResolver.currentSession()?.webDomain
        val channelUrl = owner.linkResolver.resolveUrl(
            baseUrl?.let { "$it/channel/$channelId" }
        )
        return TwitchLiveEntry(
            uriString = channelUrl,
            title = channelId,
        )
    }
}
