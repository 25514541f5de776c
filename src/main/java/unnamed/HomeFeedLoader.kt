package unnamed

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
            // Up to three attempts are made; a non-list result throws inside runCatching and so
            // also yields null.
            CoroutineScope2.retry(3) { owner.fetchCouponHistory(variant = variant) } as List<*>
        }.getOrNull()

    private suspend fun loadHotSkills(): Any {
        val data = fetchList() ?: return EmptyGiftList
        // Only the first four entries are mapped; any entry that is not NetworkHomeHotSkillData
        // throws here, outside runCatching.
        return data.take(4).map {
            val skill = it as NetworkHomeHotSkillData
            HotSkill(skill.id, skill.name, skill.imageUrl)
        }
    }

    private suspend fun loadVoiceRooms(): Any {
        val data = fetchList() ?: return EmptyGiftList
        // Twelve items are taken after nulls are removed, so up to twelve rooms come back when the
        // list holds enough valid ones.
        return data.mapNotNull { BodyFactory.toVoiceRoom(it as NetworkVoiceRoomData) }.take(12)
    }

    private suspend fun loadPlayers(): Any {
        val data = fetchList() ?: return EmptyGiftList

        val unique = data
            .map { it as NetworkPlayerData }
            .distinctBy { if (it.player != null) "banner" else it.playerInfo?.user?.id ?: "" }

        return unique.mapNotNull { item ->
            val user = item.playerInfo?.user ?: return@mapNotNull null
            PlayerData(
                user = PlayerUser(
                    online = OnlineStatusMapper.toDeliveryMode(user.online),
                    id = user.id.orEmpty(),
                    nickname = user.nickname.orEmpty(),
                    avatar = user.avatar.orEmpty(),
                    signature = user.signature.orEmpty(),
                    fastReply = user.fastReply == true,
                    isTodayBirthday = user.isTodayBirthday == true,
                ),
                skill = item.playerInfo?.skill?.let { skill ->
                    PlayerSkill(
                        skillId = skill.skillId.orEmpty(),
                        skillName = skill.skillName.orEmpty(),
                        skillIcon = skill.skillIcon.orEmpty(),
                        grade = skill.grade ?: 0L,
                        hasFreeTrial = skill.hasFreeTrial == true,
                        skillDemo = skill.skillDemo.orEmpty(),
                    )
                } ?: return@mapNotNull null,
                gameTag = item.playerInfo?.gameTag.orEmpty(),
                exclusive = ParcelReader.toExclusive(item.playerInfo?.exclusive),
                voiceRoomData = item.playerInfo?.voiceRoomData?.let {
                    VoiceRoomInfo(
                        roomId = it.roomId.orEmpty(),
                        roomTitle = it.roomTitle.orEmpty(),
                    )
                },
            )
        }
    }

    private suspend fun loadRanks(): Any {
        val data = fetchList() ?: return EmptyGiftList
        return data
            .mapIndexed { index, popular -> RankModel(rank = index + 1, data = popular as PopularDayData) }
            .take(3)
            .distinctBy { it.rank }
    }

    private suspend fun loadChannel(): Any? {
        // Only the first list entry is used; a failed or empty fetch gives null rather than an
        // empty list.
        val twitch = fetchList().orEmpty().firstOrNull() as NetworkTwitchData? ?: return null
        val channelId = twitch.channelId
        if (channelId.isNullOrBlank()) return null
        val baseUrl = owner.linkResolver.currentConfig()?.settings?.channelBaseUrl
        val channelUrl = owner.linkResolver.resolve(
            baseUrl?.let { "$it/channel/$channelId" }
        )
        return ChannelLink(
            uriString = channelUrl,
            title = twitch.title.orEmpty(),
        )
    }
}
