// Stands in for the PlayOne backend (the REST API behind the default_api_host resource, which is
// not reachable here): a small HTTP server on localhost that keeps its data in memory and answers,
// computed from each request, the endpoints that the start reaches: the config
// (GET /api/system/v1/config) and the banners of a location (GET /api/banner/v1?location=N); the
// players, found by nickname or account (GET /api/home/v1/search?page=P&limit=L&param=KEYWORD) and
// listed by the skill they offer (GET /api/skill/v1.2/user?skill_id=N&sex=G&page=P&limit=L); the
// signed-in user's profile (GET /api/user/v1/me, a path this build chose; has_playlist when they have a
// request-song playlist in web.playlists); the play orders of the
// signed-in user's order centres (GET /api/play_order/v1/center/companion|boss?type=T&page=P&page_size=S)
// and the order actions (POST /api/play_order/v1/acception|rejection|cancellation|completion); the
// comments of a feed post (POST /api/post/v1/comment, GET /api/post/v1/comment/list, POST
// /api/post/v1/comment/like|unlike, DELETE /api/post/v1/comment; paths this build chose); the
// signed-in user's skills (GET /api/skill/v1/user_skill/me/list, a path this build chose, and
// PUT /api/skill/v1/user_skill/me); the email sign-up with a one-time code (POST
// /api/sign_up/send_mail, /api/sign_up/verify_mail, /api/sign_up/check_username and
// /api/sign_up/v1/sign_up, the last a path this build chose), which signs the new user in; the
// account login's password check (POST /api/sign_in/v1/binding_status, a path this build chose),
// which answers whether the account has an email and a phone bound; the password reset by a
// mailed code (POST /api/sign_in/forget_password_mail, /api/sign_in/reset_password); the
// gift preload table (GET /api/gift/v1/preload); the feed posts the signed-in user publishes
// (PUT /api/post/v2/publish) and the latest posts, newest first (GET /api/post/v1/latest?page=P&page_size=S,
// pages counted from 1).
// Other paths answer 404. Tests and the start command start it; the app's code does not refer to it.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import com.pk.data.network.request.OrderRequest
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OrderStatus
import com.pk.data.network.request.LikedFeedCommentRequest
import com.pk.data.network.request.SendFeedCommentRequest
import unnamed.NetworkFeedCommentData
import unnamed.NetworkNativeLinkData
import unnamed.NetworkOrderList
import unnamed.NetworkSkillStatusData
import com.pk.data.network.request.UpdateSkillRequest
import com.pk.data.network.response.SkillStatusResponse
import unnamed.NetworkPlatformSetting
import unnamed.NetworkUserMe
import unnamed.SettingsData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import unnamed.NetworkBadge
import unnamed.OptionalValue
import unnamed.FeedPublishRequest
import unnamed.NetworkFeedData
import unnamed.NetworkFeedDataList
import unnamed.NetworkFeedUserData
import unnamed.NetworkMediaData
import com.pk.data.serialize.FeedMediaType

class BackendServer(val port: Int) {
    /** The newest app version; an app below it is offered the update. */
    @Volatile var latestVersion = "1.0"

    /** The oldest app version that may still be used; an app below it must update. */
    @Volatile var minSupportedVersion = "1.0"

    /** Whether the update to latestVersion is forced. */
    @Volatile var forceUpdate = false

    /** The platform's switches by their wire names (force_user_signin_signup, fast_introduction, ...). */
    val switches = ConcurrentHashMap<String, Boolean>()

    /** The quick-intro images, which the app shows once when the fast_introduction switch is on. */
    val quickIntroImages = CopyOnWriteArrayList<String>()

    /** The account of the official channel in the config; null leaves it out. */
    @Volatile var officialAccount: String? = null

    /** The signed-in user's profile; null answers 401, as for a request without a session. */
    @Volatile var currentUser: NetworkUserMe? = null

    val gifts = GiftsStore()
    val greetings = GreetingsStore()
    val gachaStore = GachaStore()
    /** The live rooms and their chat tokens (liveroomRoutes.kt). */
    val liveStore = LiveRoomStore()
    val roomGames = RoomGamesStore()
    val nobleStore = NobleStore()
    val walletStore = WalletStore()
    val blockStore = BlockStore()
    val fastReplyStore = FastReplyStore()
    /** The auto-reply (welcome) messages, by user id (initRoutes). */
    val welcomeMessages = java.util.concurrent.ConcurrentHashMap<String, com.pk.data.network.response.WelcomeMessageData>()
    /** The profile's bio, by user id (initRoutes). */
    val bios = java.util.concurrent.ConcurrentHashMap<String, String>()
    val cabinetStore = CabinetStore()
    val listedGifts = ListedGiftStore()
    val recommendStore = RecommendStore()
    val verificationStore = VerificationStore()
    /** The prefetch's files and resource tables (homepushRoutes.kt). */
    val resourceStore = ResourceStore()

    /** The voice rooms by id, as their create and detail requests left them (voiceroomRoutes). */
    val voiceRooms = ConcurrentHashMap<String, JsonObject>()

    /** The manager user ids of each voice room, by room id (voiceRoutes.kt). */
    val voiceRoomManagers = ConcurrentHashMap<String, MutableList<String>>()

    /** The invitations to voice rooms, in the order they were sent (voiceRoutes.kt). */
    val voiceRoomInvitations = CopyOnWriteArrayList<VoiceRoomInvitation>()

    /** The spin-wheel game records ({"game_info", "players", "winner"}), placed by the caller, oldest first (voiceRoutes.kt). */
    val spinWheelRecords = CopyOnWriteArrayList<JsonObject>()

    /** The voice room ids by the chat tokens of their sockets (voiceSocket.kt); a room's /voice socket connects with one. */
    val voiceRoomTokens = ConcurrentHashMap<String, String>()

    /** The play orders by id, placed by the caller; the order actions change their status. */
    val orders = ConcurrentHashMap<Long, OrderData>()

    /** The published feed posts, in the order they were sent. */
    val posts = CopyOnWriteArrayList<NetworkFeedData>()
    private val nextPostId = AtomicInteger(1)
    /** The users who like each post, by post id. */
    internal val postLikes = ConcurrentHashMap<String, MutableSet<String>>()
    /** The users each user follows, by the follower's id. */
    val follows = ConcurrentHashMap<String, MutableSet<String>>()
    /** Every user that has been signed in here, by id (see feedListRoutes.kt). */
    internal val seenUsers = ConcurrentHashMap<String, NetworkUserMe>()
    /** The reasons a report can give (profileRoutes.kt), set by the caller. */
    val reportReasons = CopyOnWriteArrayList<String>()
    /** The reports received, `unnamed.ReportRequest`s and `ReportFeedCommentRequest`s, in order. */
    val reports = CopyOnWriteArrayList<Any>()
    /** The users who stay anonymous on the leaderboards (profileRoutes.kt). */
    val anonymousOnLeaderboards: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The hobbies users can pick, id to name (profileRoutes.kt), set by the caller. */
    val hobbies = ConcurrentHashMap<String, String>()
    /** The default avatars a new user may pick (GET /api/user/v1/default_avatar), set by the caller. */
    val defaultAvatars = CopyOnWriteArrayList<String>()
    /** The new players recommended to a new user (GET /api/recommend/v2/newbee), set by the caller. */
    val newbees = CopyOnWriteArrayList<com.pk.data.network.response.RecommendNewPlayerData>()
    /** The purpose survey, the regions saved on users and the migrated accounts (signupRoutes.kt). */
    val signupStore = SignupStore()
    /** Each user's milestones, by user id (profileRoutes.kt), placed by the caller. */
    val milestones = ConcurrentHashMap<String, CopyOnWriteArrayList<com.pk.data.network.response.NetworkMilestoneData>>()
    /** The users who are nobles, and each one's anonymity switches (profileRoutes.kt). */
    val nobles: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val nobleSwitches = ConcurrentHashMap<String, com.pk.data.network.response.NobleSettings>()
    /** Each noble's trial invitations in all and level name, set by the caller; the invitations sent (nobleTrialRoutes.kt). */
    val nobleTrialInvitations = ConcurrentHashMap<String, Int>()
    val nobleLevelNames = ConcurrentHashMap<String, String>()
    val trialInvitations = CopyOnWriteArrayList<TrialInvitation>()
    /** Each user's powerful exposure settings, placed by the caller (nobleTrialRoutes.kt). */
    val powerfulExposures = ConcurrentHashMap<String, unnamed.NetworkPowerfulExposureInfo>()
    /** Each user's badge wall, by user id (profileRoutes.kt), placed by the caller: the yearly summaries and the badges. */
    val badgeWalls = ConcurrentHashMap<String, CopyOnWriteArrayList<com.pk.data.repository.badge.BadgeSummaryData>>()
    val badges = ConcurrentHashMap<String, CopyOnWriteArrayList<com.pk.data.repository.badge.BadgeWallData>>()
    /** The visitors of each user's profile, by user id, the latest last (profileRoutes.kt), placed by the caller. */
    val visitors = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()

    private class OrderAction(val byCompanion: Boolean, val from: Set<OrderStatus>, val to: OrderStatus)

    // The companion accepts or rejects an order not yet taken, the boss cancels it; the boss completes an accepted one.
    private val orderActions = mapOf(
        "/api/play_order/v1/acception" to OrderAction(true, setOf(OrderStatus.ORDERED, OrderStatus.CHARGED), OrderStatus.PLAYER_CONFIRMED),
        "/api/play_order/v1/rejection" to OrderAction(true, setOf(OrderStatus.ORDERED, OrderStatus.CHARGED), OrderStatus.DECLINED),
        "/api/play_order/v1/cancellation" to OrderAction(false, setOf(OrderStatus.ORDERED, OrderStatus.CHARGED), OrderStatus.CANCELLED),
        "/api/play_order/v1/completion" to OrderAction(false, setOf(OrderStatus.PLAYER_CONFIRMED), OrderStatus.COMPLETED),
    )

    /** The feed comments by id, in the order they were posted, and who liked each. */
    internal val comments = java.util.concurrent.ConcurrentSkipListMap<Long, NetworkFeedCommentData>()
    private val commentLikes = ConcurrentHashMap<String, MutableSet<String>>()
    private val nextCommentId = AtomicInteger(1)

    /** The signed-in user's skills by their user-skill id, placed by the caller; an update changes them. */
    val userSkills = ConcurrentHashMap<Int, NetworkSkillStatusData>()

    /** The gifts whose animations the app preloads, as of their update time, placed by the caller; null answers 404. */
    @Volatile var giftPreloadTable: SettingsData? = null

    /** The one-time code last mailed to each address, as its owner reads it; a sign-up uses it up. */
    val mailbox = ConcurrentHashMap<String, String>()

    /** The user ids of the signed-up accounts by username. */
    internal val accounts = ConcurrentHashMap<String, String>()

    /** The password and the bound email and phone of each signed-up account, by username. */
    internal class Credentials(val password: String, val email: String?, val phone: String?)
    internal val credentials = ConcurrentHashMap<String, Credentials>()
    /** The legacy accounts by phone number (E.164 without "+"), placed by the caller (see accountRoutes.kt). */
    val legacyAccounts = ConcurrentHashMap<String, LegacyAccount>()
    /** The notification switches by wire name (switch, bidding_order, ...); a missing one is on. */
    internal val notificationSwitches = ConcurrentHashMap<String, Boolean>()
    /** The blocked accounts by username, with the hint their sign-in answers (code 100028). */
    internal val blockedAccounts = ConcurrentHashMap<String, String>()
    /** The regions offered for phone numbers, as (country, calling code), in their order. */
    @Volatile internal var phoneRegions: List<Pair<String, String>> = emptyList()
    internal val random = java.security.SecureRandom()

    private val banners = ConcurrentHashMap<Int, MutableList<JsonObject>>()
    private val nextBannerId = AtomicInteger(1)
    internal class Player(val id: String, val nickname: String, val account: String?, val skillId: Int?, val gender: Int = 0)

    internal val players = CopyOnWriteArrayList<Player>()
    private val nextPlayerId = AtomicInteger(1)
    private var server: HttpServer? = null

    /** The chat groups, in the order they were created (see chatRoutes.kt). */
    internal val chatGroups = CopyOnWriteArrayList<HeldGroup>()
    internal val groupIds = AtomicInteger(1)
    internal val chatSessions = CopyOnWriteArrayList<HeldSession>()
    /** How many direct messages a user may send a day (see chatlimitRoutes.kt); null: no limit. */
    @Volatile var freeMessageLimit: Int? = null

    /** The group topics a new group picks from, placed by the caller. */
    val groupTopics = CopyOnWriteArrayList<String>()

    /** The user ids by the tokens their apps hold; a message socket names its user by one. */
    internal val socketTokens = ConcurrentHashMap<String, String>()
    internal val socketSessions = ConcurrentHashMap<String, SocketSession>()

    /** Issues a token for [userId], as a sign-in does; the user's message socket connects with it. */
    fun issueToken(userId: String): String = ("t-" + java.util.UUID.randomUUID()).also { socketTokens[it] = userId }

    /** The user ids by the refresh tokens that sign-ins issued, until a refresh uses one up (authRoutes.kt). */
    internal val refreshTokens = ConcurrentHashMap<String, String>()
    internal fun issueRefreshToken(userId: String): String = ("r-" + java.util.UUID.randomUUID()).also { refreshTokens[it] = userId }

    /** Places a banner at a location (the splash ad is one); returns its id. */
    fun addBanner(location: Int, imageUrl: String, jumpUrl: String?): Int {
        val id = nextBannerId.getAndIncrement()
        banners.getOrPut(location) { CopyOnWriteArrayList() }.add(buildJsonObject {
            put("id", id)
            put("thumb", imageUrl)
            put("url", jumpUrl)
        })
        return id
    }

    /** Adds a player (online, taking instant orders) offering the skill [skillId], if any; returns its user id. */
    fun addPlayer(nickname: String, account: String? = null, skillId: Int? = null, gender: Int = 0): String {
        val id = "u${nextPlayerId.getAndIncrement()}"
        players.add(Player(id, nickname, account, skillId, gender))
        return id
    }

    internal val commerce = CommerceData()
    internal val skillCatalog = SkillCatalog()
    val orderSkillStore = OrderSkillStore()
    val skillsStore = SkillsStore()
    /** The files posted to the signed upload forms (uploadRoutes), by the form's key. */
    val uploads = ConcurrentHashMap<String, ByteArray>()
    val orderCenterStore = OrderCenterStore()
    val walls = WallsStore()
    val web = WebStore()
    val guardianStore = GuardianStore()
    val vroomStore = VroomStore()
    internal val products = ProductData()
    /** The live rooms' lucky draws, settings and bans (livedrawRoutes.kt). */
    val liveDrawStore = LiveDrawStore()
    /** The official messages by user and type (officialRoutes.kt). */
    val officialStore = OfficialStore()
    /** The tickets the captcha page issued (signinRoutes.kt). */
    val captchaStore = CaptchaStore()
    /** The push channels the users' apps registered (pushRoutes.kt). */
    val pushChannels = PushChannelStore()
    /** The Twitch channels the home tab offers, first shown first (postUploadRoutes.kt). */
    val twitchChannels = CopyOnWriteArrayList<unnamed.NetworkTwitchData>()
    /** The campaigns whose progress the main screen's popup shows, with the points still to go (postUploadRoutes.kt). */
    val cumulativeCampaigns = CopyOnWriteArrayList<com.pk.data.network.response.NetworkCumulativeCampaign>()
    /** The voice rooms' points in the current hour, from the gifts sent in them (hourlyRankingRoutes.kt). */
    val roomHourlyPoints = RoomHourlyPoints()

    internal val coupons = CopyOnWriteArrayList<JsonObject>()
    private val nextCouponId = AtomicInteger(1)

    /**
     * Gives the user a coupon of [discount] off orders of at least [threshold], good until
     * [expiredTime] ("yyyy-MM-dd HH:mm:ss"), for orders of any player or only of [target]; returns its serial.
     */
    fun addCoupon(name: String, discount: Long, threshold: Long, used: Boolean = false, expiredTime: String = "2099-12-31 23:59:59", target: com.pk.data.network.response.CouponTarget? = null): String {
        val sn = "c${nextCouponId.getAndIncrement()}"
        coupons.add(buildJsonObject {
            put("coupon_sn", sn)
            put("discount", discount)
            put("name", name)
            put("threshold", threshold)
            put("expired_time", expiredTime)
            put("used", if (used) 1 else 0)
            put("target", target?.let { Json.encodeToJsonElement(com.pk.data.network.response.CouponTarget.serializer(), it) } ?: JsonNull)
        })
        return sn
    }

    fun start(): BackendServer {
        // The app's API client keeps an idle connection 50 s and does not retry: the server keeps one
        // longer than the JDK's default 30 s (read once, when the first server of the process starts).
        System.setProperty("sun.net.httpserver.idleInterval", "120")
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // Polls of the message socket wait for packets, so each request gets a thread of its own.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                respond(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        this.server = server
        return this
    }

    fun stop() {
        closeSockets()
        server?.stop(0)
        server = null
    }

    private fun respond(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val method = exchange.requestMethod
        if (homegamesRoutes(exchange, uri, method)) return
        if (guildrankRoutes(exchange, uri, method)) return
        if (homepushRoutes(exchange, uri, method)) return
        if (homefeedRoutes(exchange, uri, method)) return
        if (mediaRoutes(exchange, uri, method)) return
        if (orderchargeRoutes(exchange, uri, method)) return
        if (webRoutes(exchange, uri, method)) return
        if (guardianRoutes(exchange, uri, method)) return
        if (roomgamesRoutes(exchange, uri, method)) return
        if (vroomRoutes(exchange, uri, method)) return
        if (wallsRoutes(exchange, uri, method)) return
        if (albumRoutes(exchange, uri, method)) return
        if (uploadRoutes(exchange, uri, method)) return
        if (groupmsgRoutes(exchange, uri, method)) return
        if (initRoutes(exchange, uri, method)) return
        if (accountRoutes(exchange, uri, method)) return
        if (walletRoutes(exchange, uri, method)) return
        if (orderskillRoutes(exchange, uri, method)) return
        if (skillsRoutes(exchange, uri, method)) return
        if (ordercenterRoutes(exchange, uri, method)) return
        if (profilesubRoutes(exchange, uri, method)) return
        if (signupRoutes(exchange, uri, method)) return
        if (voicetabRoutes(exchange, uri, method)) return
        if (profileTabRoutes(exchange, uri, method)) return
        if (hometabRoutes(exchange, uri, method)) return
        if (cabinetRoutes(exchange, uri, method)) return
        if (fastReplyRoutes(exchange, uri, method)) return
        if (greetingsRoutes(exchange, uri, method)) return
        if (nobleTrialRoutes(exchange, uri, method)) return
        if (voiceRoutes(exchange, uri, method)) return
        if (profileRoutes(exchange, uri, method)) return
        if (myprofileRoutes(exchange, uri, method)) return
        if (ordersRoutes(exchange, uri, method)) return
        if (productRoutes(exchange, uri, method)) return
        if (chatRoutes(exchange, uri, method)) return
        if (feedprofileRoutes(exchange, uri, method)) return
        if (giftsRoutes(exchange, uri, method)) return
        if (loginRoutes(exchange, uri, method)) return
        if (commerceRoutes(exchange, uri, method)) return
        if (voiceroomRoutes(exchange, uri, method)) return
        if (feedListRoutes(exchange, uri, method)) return
        if (feeddetailRoutes(exchange, uri, method)) return
        if (nestedcommentRoutes(exchange, uri, method)) return
        if (phoneRegionRoutes(exchange, uri, method)) return
        if (liveroomRoutes(exchange, uri, method)) return
        if (gachaRoutes(exchange, uri, method)) return
        if (freeTrialRoutes(exchange, uri, method)) return
        if (gamesRoutes(exchange, uri, method)) return
        if (feedhomeRoutes(exchange, uri, method)) return
        if (guildRoutes(exchange, uri, method)) return
        if (livedrawRoutes(exchange, uri, method)) return
        if (officialRoutes(exchange, uri, method)) return
        if (chatsendRoutes(exchange, uri, method)) return
        if (openersRoutes(exchange, uri, method)) return
        if (signinRoutes(exchange, uri, method)) return
        if (pushRoutes(exchange, uri, method)) return
        if (roomsearchRoutes(exchange, uri, method)) return
        if (postUploadRoutes(exchange, uri, method)) return
        if (hourlyRankingRoutes(exchange, uri, method)) return
        if (dispatchHistoryRoutes(exchange, uri, method)) return
        if (worldChatRoutes(exchange, uri, method)) return
        if (gachabattleRoutes(exchange, uri, method)) return
        if (liveRoutes(exchange, uri, method)) return
        if (homeitemsRoutes(exchange, uri, method)) return
        if (voicepkRoutes(exchange, uri, method)) return
        if (gifttxRoutes(exchange, uri, method)) return
        if (authRoutes(exchange, uri, method)) return
        if (streamerRoutes(exchange, uri, method)) return
        when {
            uri.path == "/api/system/v1/config" && method == "GET" ->
                send(exchange, 200, ok(config(baseUrl(exchange))))
            uri.path == "/api/banner/v1" && method == "GET" -> {
                val location = query(uri)["location"]?.toIntOrNull()
                if (location == null) {
                    send(exchange, 400, error(400, "location is required"))
                } else {
                    send(exchange, 200, ok(buildJsonArray { banners[location]?.forEach { add(it) } }))
                }
            }
            uri.path == "/api/user/v1/me" && method == "GET" -> {
                val user = currentUser
                if (user == null) {
                    send(exchange, 401, error(401, "not signed in"))
                } else {
                    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkUserMe.serializer(), withRelationshipCounts(user).copy(hasPlaylist = !web.playlists[user.id].isNullOrEmpty()))))
                }
            }
            uri.path == "/api/sign_up/send_mail" && method == "POST" -> {
                val request = body(exchange)
                val email = request["email"]?.jsonPrimitive?.contentOrNull
                if (email.isNullOrBlank()) {
                    send(exchange, 400, error(400, "email is required"))
                } else if (!captchaPassed(request, textMessage = false)) {
                    send(exchange, 200, error(CAPTCHA_REFUSED, "captcha check failed"))
                } else {
                    mailbox[email] = "%06d".format(random.nextInt(1_000_000))
                    send(exchange, 200, error(0, "ok"))
                }
            }
            uri.path == "/api/sign_up/verify_mail" && method == "POST" -> {
                val request = body(exchange)
                val email = request["email"]?.jsonPrimitive?.contentOrNull
                if (email == null || mailbox[email] != request["verify_code"]?.jsonPrimitive?.contentOrNull) {
                    send(exchange, 400, error(400, "wrong verify code"))
                } else {
                    send(exchange, 200, error(0, "ok"))
                }
            }
            uri.path == "/api/sign_up/check_username" && method == "POST" -> {
                val username = body(exchange)["username"]?.jsonPrimitive?.contentOrNull
                if (username.isNullOrBlank() || accounts.containsKey(username)) {
                    send(exchange, 400, error(400, "username is taken"))
                } else {
                    send(exchange, 200, error(0, "ok"))
                }
            }
            uri.path == "/api/sign_up/v1/sign_up" && method == "POST" -> {
                val request = body(exchange)
                val address = (request["email"] ?: request["phone"])?.jsonPrimitive?.contentOrNull
                val username = request["username"]?.jsonPrimitive?.contentOrNull
                when {
                    address == null || mailbox[address] != request["verify_code"]?.jsonPrimitive?.contentOrNull ->
                        send(exchange, 400, error(400, "wrong verify code"))
                    username.isNullOrBlank() || accounts.containsKey(username) -> send(exchange, 400, error(400, "username is taken"))
                    else -> {
                        mailbox.remove(address)
                        val id = "u${nextPlayerId.getAndIncrement()}"
                        accounts[username] = id
                        credentials[username] = Credentials(
                            request["password"]?.jsonPrimitive?.contentOrNull.orEmpty(),
                            request["email"]?.jsonPrimitive?.contentOrNull,
                            request["phone"]?.jsonPrimitive?.contentOrNull,
                        )
                        currentUser = NetworkUserMe(
                            username, id, NetworkGender.SECRET, "", false, java.time.LocalDate.now().toString(), username, null, "", "",
                            NetworkOnlineStatus.ONLINE, 0, 0, 0, false, null, false, false,
                            OptionalValue(NetworkBadge("", ""), NetworkBadge("", "")), emptyList(), false, id, false, false, false, false,
                        )
                        send(exchange, 200, ok(buildJsonObject {
                            put("user_id", id)
                            put("user_token", issueToken(id))
                            put("refresh_token", issueRefreshToken(id))
                            put("first_login", 1)
                        }))
                    }
                }
            }
            uri.path == "/api/sign_in/v1/binding_status" && method == "POST" -> {
                val request = body(exchange)
                val account = credentials[request["username"]?.jsonPrimitive?.contentOrNull.orEmpty()]
                if (account == null || account.password != request["password"]?.jsonPrimitive?.contentOrNull) {
                    send(exchange, 400, error(400, "wrong account or password"))
                } else {
                    send(exchange, 200, ok(buildJsonObject {
                        put("email", if (account.email != null) 1 else 0)
                        put("phone", if (account.phone != null) 1 else 0)
                    }))
                }
            }
            uri.path == "/api/sign_in/forget_password_mail" && method == "POST" -> {
                val email = body(exchange)["email"]?.jsonPrimitive?.contentOrNull
                if (credentials.values.none { it.email != null && it.email == email }) {
                    send(exchange, 400, error(400, "no account with this email"))
                } else {
                    mailbox[email!!] = "%06d".format(random.nextInt(1_000_000))
                    send(exchange, 200, ok(buildJsonObject {
                        put("expired_time", java.time.ZonedDateTime.now().plusMinutes(10).toString())
                    }))
                }
            }
            uri.path == "/api/sign_in/reset_password" && method == "POST" -> {
                val request = body(exchange)
                val email = request["email"]?.jsonPrimitive?.contentOrNull
                val username = credentials.entries.firstOrNull { it.value.email != null && it.value.email == email }?.key
                if (username == null || mailbox[email] != request["verify_code"]?.jsonPrimitive?.contentOrNull) {
                    send(exchange, 400, error(400, "wrong verify code"))
                } else {
                    mailbox.remove(email)
                    val old = credentials.getValue(username)
                    credentials[username] = Credentials(request["password"]?.jsonPrimitive?.contentOrNull.orEmpty(), old.email, old.phone)
                    send(exchange, 200, error(0, "ok"))
                }
            }
            // The user's coupons: used=0 the available ones, used=1 those used or past their
            // expired_time; total counts them all.
            uri.path == "/api/coupon/v1/list" && method == "GET" -> {
                val query = query(uri)
                val used = query["used"]?.toIntOrNull() ?: 0
                val page = query["page"]?.toIntOrNull() ?: 1
                val pageSize = query["page_size"]?.toIntOrNull() ?: 20
                val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                val found = coupons.filter {
                    val spent = it["used"]!!.jsonPrimitive.int == 1 || it["expired_time"]!!.jsonPrimitive.content < now
                    spent == (used == 1)
                }
                send(exchange, 200, ok(buildJsonObject {
                    put("coupons", buildJsonArray { found.drop((page - 1) * pageSize).take(pageSize).forEach { add(it) } })
                    put("total", found.size)
                }))
            }
            uri.path == "/api/home/v1/search" && method == "GET" -> {
                val query = query(uri)
                val keyword = query["param"].orEmpty()
                val page = query["page"]?.toIntOrNull() ?: 1
                val limit = query["limit"]?.toIntOrNull() ?: 15
                val found = players.filter {
                    it.nickname.contains(keyword, ignoreCase = true) || it.account.orEmpty().contains(keyword, ignoreCase = true)
                }
                send(exchange, 200, ok(buildJsonObject {
                    put("count", found.size)
                    put("users", buildJsonArray { found.drop((page - 1) * limit).take(limit).forEach { add(searchedUser(it)) } })
                }))
            }
            // The players of a skill (the home tab's categories), of the asked gender ("sex", 0 any); the type and level filters are not applied.
            uri.path == "/api/skill/v1.2/user" && method == "GET" -> {
                val query = query(uri)
                val skillId = query["skill_id"]?.toIntOrNull()
                val page = query["page"]?.toIntOrNull() ?: 1
                val limit = query["limit"]?.toIntOrNull() ?: 20
                val sex = query["sex"]?.toIntOrNull() ?: 0
                val found = players.filter { it.skillId != null && it.skillId == skillId && (sex == 0 || it.gender == sex) }
                send(exchange, 200, ok(buildJsonArray { found.drop((page - 1) * limit).take(limit).forEach { add(skilledUser(it)) } }))
            }
            // The orders where the signed-in user is the companion (or the boss), newest first; the type filter is not applied.
            (uri.path == "/api/play_order/v1/center/companion" || uri.path == "/api/play_order/v1/center/boss") && method == "GET" -> {
                val user = currentUser
                if (user == null) {
                    send(exchange, 401, error(401, "not signed in"))
                } else {
                    val query = query(uri)
                    val page = query["page"]?.toIntOrNull() ?: 1
                    val size = query["page_size"]?.toIntOrNull() ?: 20
                    val companion = uri.path.endsWith("/companion")
                    val mine = orders.values.filter { (if (companion) it.playerUserId else it.bossUserId) == user.id }
                        .sortedByDescending { it.id }.drop((page - 1) * size).take(size)
                    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkOrderList.serializer(), NetworkOrderList(emptyList(), mine))))
                }
            }
            uri.path in orderActions && method == "POST" -> {
                val action = orderActions.getValue(uri.path)
                val orderId = Json.decodeFromString(OrderRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).orderId
                val order = orders[orderId]
                val user = currentUser
                when {
                    user == null -> send(exchange, 401, error(401, "not signed in"))
                    order == null -> send(exchange, 404, error(404, "no order $orderId"))
                    (if (action.byCompanion) order.playerUserId else order.bossUserId) != user.id ->
                        send(exchange, 403, error(403, "not your order"))
                    order.orderStatus !in action.from -> send(exchange, 409, error(409, "order is ${order.orderStatus}"))
                    else -> {
                        val changed = order.copy(orderStatus = action.to)
                        orders[orderId] = changed
                        send(exchange, 200, ok(Json.encodeToJsonElement(OrderData.serializer(), changed)))
                    }
                }
            }
            uri.path == "/api/post/v2/publish" && method == "PUT" -> {
                val user = currentUser
                if (user == null) {
                    send(exchange, 401, error(401, "not signed in"))
                } else {
                    val request = Json.decodeFromString(FeedPublishRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
                    val post = NetworkFeedData(
                        "${nextPostId.getAndIncrement()}", request.content.orEmpty(), false, false, 0, null, java.time.LocalDateTime.now(),
                        request.mediaList.orEmpty().map {
                            NetworkMediaData(it.mediaType ?: FeedMediaType.Image, (it.width ?: 0).toFloat(), (it.height ?: 0).toFloat(), it.imgUrl.orEmpty(), it.videoUrl)
                        },
                        NetworkFeedUserData(
                            user.id, user.nickname, user.nicknameStyle, user.avatar, user.birthday, user.online, user.gender, user.signature,
                            com.pk.data.repository.user.UserBadge(
                                com.pk.data.repository.user.Badge(user.userBadge.level.name, user.userBadge.level.icon),
                                com.pk.data.repository.user.Badge(user.userBadge.knighthood.name, user.userBadge.knighthood.icon),
                                user.userBadge.noble?.let { com.pk.data.repository.user.NobleBadge(it.name, it.icon, it.nobleLevel, it.isAnonymousNobleEnabled) },
                            ),
                            user.decorationMetas.map { it.id }, user.isTodayBirthday,
                        ),
                        null, emptyList(), null, 0, null, request.isLocked, null,
                    )
                    posts.add(post)
                    send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedData.serializer(), post)))
                }
            }
            uri.path == "/api/post/v1/latest" && method == "GET" -> {
                val query = query(uri)
                val page = query["page"]?.toIntOrNull() ?: 1
                val size = query["page_size"]?.toIntOrNull() ?: 20
                val newestFirst = posts.sortedWith(compareByDescending<NetworkFeedData> { it.createTime }.thenByDescending { it.id.toInt() })
                val list = NetworkFeedDataList(newestFirst.drop((page - 1) * size).take(size).map { withLikes(it) })
                send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedDataList.serializer(), list)))
            }
            uri.path.startsWith("/api/post/v1/comment") && currentUser == null -> send(exchange, 401, error(401, "not signed in"))
            uri.path == "/api/post/v1/comment" && method == "POST" -> {
                val user = currentUser!!
                val request = Json.decodeFromString(SendFeedCommentRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
                val id = nextCommentId.getAndIncrement().toLong()
                val comment = NetworkFeedCommentData(
                    request.feedId, "$id", request.replyCommentId?.ifEmpty { null }, request.content, listOfNotNull(request.mentionUserName?.ifEmpty { null }),
                    user.id, user.nickname, null, user.avatar, false, 0, 0, java.time.LocalDateTime.now(), null, null, null,
                )
                comments[id] = comment
                send(exchange, 200, ok(Json.encodeToJsonElement(NetworkFeedCommentData.serializer(), comment)))
            }
            // A page of a post's comments (or of one comment's replies) after (direction 1) or before (-1) the cursor comment, oldest first.
            uri.path == "/api/post/v1/comment/list" && method == "GET" -> {
                val query = query(uri)
                val cursor = query["cursor_id"]?.toLongOrNull()
                val newer = query["direction"] != "-1"
                val size = query["page_size"]?.toIntOrNull() ?: 20
                val all = comments.entries.filter { it.value.postId == query["post_id"] && it.value.parentCommentId == query["parent_comment_id"]?.ifEmpty { null } }
                val page = when {
                    cursor == null -> all.take(size)
                    newer -> all.filter { it.key > cursor }.take(size)
                    else -> all.filter { it.key < cursor }.takeLast(size)
                }
                send(exchange, 200, ok(buildJsonArray { page.forEach { add(Json.encodeToJsonElement(NetworkFeedCommentData.serializer(), inThread(liked(it.value)))) } }))
            }
            (uri.path == "/api/post/v1/comment/like" || uri.path == "/api/post/v1/comment/unlike") && method == "POST" -> {
                val commentId = Json.decodeFromString(LikedFeedCommentRequest.serializer(), exchange.requestBody.readBytes().decodeToString()).commentId
                val likes = commentLikes.getOrPut(commentId) { ConcurrentHashMap.newKeySet() }
                if (uri.path.endsWith("/like")) likes.add(currentUser!!.id) else likes.remove(currentUser!!.id)
                send(exchange, 200, ok(JsonNull))
            }
            uri.path == "/api/post/v1/comment" && method == "DELETE" -> {
                val removed = query(uri)["comment_id"]?.toLongOrNull()?.let { comments.remove(it) }
                if (removed == null) send(exchange, 404, error(404, "no such comment")) else send(exchange, 200, ok(JsonNull))
            }
            uri.path == "/api/skill/v1/user_skill/me/list" && method == "GET" ->
                send(exchange, 200, ok(buildJsonArray { userSkills.values.sortedBy { it.id }.forEach { add(Json.encodeToJsonElement(NetworkSkillStatusData.serializer(), it)) } }))
            // An update of one of the user's skills: an opened skill is active (status 3), a closed one 0 (the stand-in's choice).
            uri.path == "/api/skill/v1/user_skill/me" && method == "PUT" -> {
                // The app leaves null fields out (explicitNulls = false), as skill_price_id when no price is picked.
                val request = Json { explicitNulls = false }.decodeFromString(UpdateSkillRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
                val skill = userSkills[request.skillId]
                if (skill == null) {
                    send(exchange, 404, error(404, "no skill ${request.skillId}"))
                } else {
                    val status = if (request.open) 3 else 0
                    userSkills[request.skillId] = skill.copy(
                        status = status, description = request.description, thumb = request.skillThumb, voice = request.voice,
                        trial = request.trial, level = skill.level.copy(id = request.levelId),
                        skill = skill.skill.copy(subSkills = steamGames(request.subSkillIds)),
                    )
                    send(exchange, 200, ok(Json.encodeToJsonElement(SkillStatusResponse.serializer(), SkillStatusResponse(status))))
                }
            }
            uri.path == "/api/gift/v1/preload" && method == "GET" -> {
                val table = giftPreloadTable
                if (table == null) send(exchange, 404, error(404, "no preload table")) else send(exchange, 200, ok(Json.encodeToJsonElement(SettingsData.serializer(), table)))
            }
            else -> send(exchange, 404, error(404, "no such endpoint: $method ${uri.path}"))
        }
    }

    /** The host the app reached this server under; the config sends the app's later requests there. */
    internal fun baseUrl(exchange: HttpExchange): String {
        val host = exchange.requestHeaders.getFirst("Host") ?: "localhost:${exchange.localAddress.port}"
        return "http://$host/"
    }

    private fun config(base: String) = buildJsonObject {
        put("api_domain", base)
        put("msg_domain", base.trimEnd('/'))
        // Without the trailing slash: the app appends "/path" to it.
        put("web_domain", base.removeSuffix("/"))
        putJsonObject("app_version") {
            putJsonObject("android") {
                put("version", latestVersion)
                put("force_update", if (forceUpdate) 1 else 0)
                put("minSupportedVersion", minSupportedVersion)
            }
        }
        // Every web page the app links to is under the web domain.
        val links = NetworkNativeLinkData.serializer().descriptor
        putJsonObject("native_link") {
            for (i in 0 until links.elementsCount) {
                val name = links.getElementName(i)
                put(name, "${base}page/$name")
            }
        }
        // No switch set: no platform settings; else every switch, one not set being off (0) or,
        // where the app allows it, absent (null).
        if (switches.isEmpty()) {
            put("platform_setting", JsonNull)
        } else {
            val settings = NetworkPlatformSetting.serializer().descriptor
            putJsonObject("platform_setting") {
                for (i in 0 until settings.elementsCount) {
                    val name = settings.getElementName(i)
                    val on = switches[name]
                    put(name, if (on == null && settings.getElementDescriptor(i).isNullable) null else if (on == true) 1 else 0)
                }
            }
        }
        if (quickIntroImages.isEmpty()) {
            put("fast_introduction", JsonNull)
        } else {
            putJsonObject("fast_introduction") {
                put("images", buildJsonArray { quickIntroImages.forEach { add(JsonPrimitive(it)) } })
            }
        }
        listOf("block", "line", "post_limit", "voice_chat", "android_audit_version")
            .forEach { put(it, JsonNull) }
        put("official_account", officialAccount)
    }

    private fun liked(comment: NetworkFeedCommentData): NetworkFeedCommentData {
        val likes = commentLikes[comment.commentId].orEmpty()
        return comment.copy(isFavor = currentUser?.id in likes, favorCount = likes.size)
    }

    private fun searchedUser(player: Player) = buildJsonObject {
        put("user_id", player.id)
        put("nickname", player.nickname)
        put("username", player.account)
        put("avatar", "")
        put("voice", "")
        put("voice_len", 0)
        put("diamond", 0)
        put("unit", "")
        put("online", 1)
        put("instant_order_switch", 1)
    }

    internal fun skilledUser(player: Player) = buildJsonObject {
        put("user_id", player.id)
        put("nickname", player.nickname)
        put("avatar", "")
        put("online", 1)
        put("instant_order_switch", 1)
        put("tag", "")
        putJsonObject("user_skill") {
            put("id", player.skillId)
            put("thumb", JsonNull)
            put("trial", 0)
            put("diamond", 0)
            put("order_count", 0)
            put("review_count", 0)
            put("label", JsonNull)
            put("score", 0)
            put("voice", "")
            put("voice_len", 0)
            put("description", JsonNull)
            put("level", JsonNull)
            putJsonObject("skill") {
                put("id", player.skillId)
                put("name", "")
                put("unit", "")
            }
        }
        put("labels", JsonNull)
        put("is_follow", 0)
        put("title", JsonNull)
        put("is_today_birthday", 0)
    }

    internal fun ok(data: JsonElement) = buildJsonObject {
        put("code", 0)
        put("msg", "ok")
        put("data", data)
    }

    internal fun error(code: Int, message: String) = buildJsonObject {
        put("code", code)
        put("msg", message)
    }

    internal fun body(exchange: HttpExchange): JsonObject =
        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject

    internal fun query(uri: URI): Map<String, String> =
        uri.rawQuery.orEmpty().split('&').filter { '=' in it }.associate {
            val (key, value) = it.split('=', limit = 2)
            java.net.URLDecoder.decode(key, "UTF-8") to java.net.URLDecoder.decode(value, "UTF-8")
        }

    internal fun send(exchange: HttpExchange, status: Int, body: JsonObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
