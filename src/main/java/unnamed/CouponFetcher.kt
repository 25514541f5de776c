package unnamed

import com.pk.data.network.response.CouponData
import com.pk.data.repository.announcement.AnnouncementData
import unnamed.RetryUtils.retryWithBackoffDefaults as retry

class CouponFetcher(
    private val api: VoiceRoomApi2,
    private val useCase: RankApi,
    private val authRepo: ApiService,
    private val rateLimiter: MiniGameApi,
    private val localDataSource: UrlBuilder,
) {

    /**
     * Any failure after retries, or a null items list, yields an empty list instead of throwing.
     */
    suspend fun fetchCoupons(): List<CouponData> =
        runCatching {
            // Up to three attempts before the failure is swallowed below.
            retry(3) {
                this.api.fetchCoupons(used = 0, page = 1, pageSize = 20)
            }
        }.getOrNull()?.data?.coupons ?: emptyList()

    /**
     * The home marquee's announcements (GET /api/home/v1/marquee), less those of a kind the app
     * cannot read ([AnnouncementData.Unknown]); none on a failure.
     */
    suspend fun fetchMarquee(): List<AnnouncementData> =
        authRepo.getMarquee().getOrNull()?.data.orEmpty().filter { it != AnnouncementData.Unknown }

    /** The page-address builder the Twitch entry resolves its channel page with. */
    val linkResolver: UrlBuilder
        get() = localDataSource

    /**
     * The list behind one home feed section (HomeFeedLoader's variant): 0 the hot skills, 1 the
     * recommended voice rooms, 2 the hot players, 3 the day's popular users, 4 the Twitch channels.
     * A failure is thrown, for the loader's retries.
     */
    suspend fun fetchCouponHistory(variant: Int): List<*> =
        when (variant) {
            0 -> authRepo.getSkillSelectList(null).data
            1 -> api.getRandomRecommendRooms().data
            2 -> authRepo.getHotPlayerList().data
            3 -> useCase.getPopularDay().data
            else -> authRepo.getTwitch().getOrThrow().data
        }

    /** The home sections' loads, one HomeFeedLoader variant each. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadServiceOrders(): List<Any> = HomeFeedLoader(0, this).load() as List<Any>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadEmceeRooms(): List<Any> = HomeFeedLoader(1, this).load() as List<Any>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadAvailablePlayers(): List<Any> = HomeFeedLoader(2, this).load() as List<Any>

    @Suppress("UNCHECKED_CAST")
    suspend fun loadRankUsers(): List<Any> = HomeFeedLoader(3, this).load() as List<Any>

    suspend fun loadTwitchStreams(): TwitchLiveEntry? = HomeFeedLoader(4, this).load() as TwitchLiveEntry?

    /** The mini games of the home list ([voiceRoom] false) or of the voice room's, as [WebServiceGame]s; none on failure. */
    suspend fun loadGameTypes(voiceRoom: Boolean): List<Any> =
        runCatching {
            if (voiceRoom) rateLimiter.getVoiceRoomMiniGameList().getOrThrow().data
            else rateLimiter.getHomeMiniGameList().getOrThrow().data
        }.getOrNull()?.map { it.toWebServiceGame() } ?: emptyList()
}
