// Part of the PlayOne backend stand-in (see BackendServer): the gacha. Gachas are placed with
// gachaStore.addGacha and balances with gachaStore.balances (blue diamonds, by user id). The signed-in user
// (currentUser) lists the gachas (GET /api/voice_room/v3/gacha), reads their accumulation at a
// price (GET /api/voice_room/v2/gacha_acc/{price}) and buys draws (POST /api/voice_room/v1/gacha):
// a buy costs price x count from the balance, is refused when the balance is short, adds the prize
// drawn (one of the gacha's prizes, count x the prize's count) to the user's bag and the count to
// the accumulation; a treasure box (POST /api/voice_room/v1/treasure_box) opens once the
// accumulation at its gacha's price reaches the threshold, spends that much and gives one of its
// prizes. Decorations: each user's owned decorations are placed with
// gachaStore.addDecoration; the user lists theirs by category (GET /api/decorate/v1/mine) and wears one
// (PUT /api/decorate/v1/apply), which takes off the one worn in its category; wearing one the user
// does not own is refused. Albums: the user adds an item (POST /api/album/v2/photo/create, the
// uploaded file's key becoming its photo, under review) and lists an album level's items (GET
// /api/album/v2/photo/info, their own when no user_id is given), and renames an album level (PUT
// /api/album/v2/photo with a title; a blank title is refused). The voice room's mini games are
// placed with gachaStore.miniGames and listed to a signed-in user (GET /api/voice_room/v1/mini_game).
// The profile's gift wall, from the gifts the walls recorded (wallsRoutes.kt): a user's summary
// (GET /api/gift_wall/v1/summary?user_id=, see giftWallSummary; 404 for a user who received no
// gift) and the ranking of their first or top senders (GET
// /api/gift_wall/v1/rank?user_id=&sender_type=first|most[&year=], the first 20 and the signed-in
// viewer's own place, unranked when they sent nothing).
package backend

import com.pk.data.network.request.BuyGachaRequest
import com.pk.data.network.request.ChangeAlbumTitleRequest
import com.pk.data.network.request.CreateAlbumItemRequest
import com.pk.data.network.response.NetworkAlbumItem
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.network.request.MyDecorationActionRequest
import com.pk.data.network.request.OpenGachaTreasureBoxRequest
import com.pk.data.network.response.MyDecorationData
import com.pk.data.network.response.NetworkGacha
import com.pk.data.network.response.NetworkGachaAccumulation
import com.pk.data.network.response.NetworkGachaPrize
import com.pk.data.serialize.GachaRewardType
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import unnamed.NetworkGiftWallRankSenderData
import unnamed.NetworkGiftWallRankSummaryData
import unnamed.NetworkGiftWallSummaryData
import unnamed.UserInfo
import unnamed.VoiceRoomMiniGame

/** The stand-in's gacha data: the gachas by id, each user's balance, bag and accumulation. */
class GachaStore {
    val gachas = ConcurrentHashMap<Int, NetworkGacha>()
    val balances = ConcurrentHashMap<String, Int>()
    val bags = ConcurrentHashMap<String, CopyOnWriteArrayList<NetworkGachaPrize>>()
    val accumulations = ConcurrentHashMap<Pair<String, Int>, Int>()

    fun addGacha(gacha: NetworkGacha) {
        gachas[gacha.id] = gacha
    }

    /** Takes [cost] from [userId]'s balance in one step with the other balance changes; false, taking nothing, when it is short. */
    fun spend(userId: String, cost: Int): Boolean {
        var spent = false
        balances.compute(userId) { _, balance -> if ((balance ?: 0) < cost) balance else (balance ?: 0).minus(cost).also { spent = true } }
        return spent
    }

    /** Each user's album items, by user id and album level value. */
    val albumItems = ConcurrentHashMap<Pair<String, Int>, CopyOnWriteArrayList<NetworkAlbumItem>>()

    /** The voice room's mini games. */
    val miniGames = CopyOnWriteArrayList<VoiceRoomMiniGame>()

    /** Each user's album titles, by user id and album level value. */
    val albumTitles = ConcurrentHashMap<Pair<String, Int>, String>()

    /** Each user's decorations, by user id. */
    val decorations = ConcurrentHashMap<String, CopyOnWriteArrayList<MyDecorationData>>()

    fun addDecoration(userId: String, decoration: MyDecorationData) {
        decorations.getOrPut(userId) { CopyOnWriteArrayList() } += decoration
    }
}

private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

internal fun BackendServer.gachaRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    val user = currentUser
    when {
        listOf("/api/voice_room/", "/api/decorate/", "/api/album/", "/api/gift_wall/").none { uri.path.startsWith(it) } -> return false
        uri.path == "/api/gift_wall/v1/summary" && method == "GET" -> {
            val userId = query(uri)["user_id"] ?: return true.also { send(exchange, 400, error(400, "user_id missing")) }
            val sent = walls.sent.toList()
            // A user who has received no gift has no gift wall to sum up.
            if (sent.none { it.toUserId == userId }) return true.also { send(exchange, 404, error(404, "no gift wall")) }
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkGiftWallSummaryData.serializer(), giftWallSummary(sent, userId))))
        }
        uri.path == "/api/gift_wall/v1/rank" && method == "GET" -> {
            val params = query(uri)
            val userId = params["user_id"] ?: return true.also { send(exchange, 400, error(400, "user_id missing")) }
            val year = params["year"]?.toIntOrNull()
            val sent = walls.sent.filter { it.toUserId == userId && (year == null || it.time.year == year) }
            val ranked = when (params["sender_type"]) {
                "first" -> firstSenders(sent)
                "most" -> mostSenders(sent)
                else -> return true.also { send(exchange, 400, error(400, "unknown sender_type")) }
            }
            val entries = ranked.mapIndexed { index, info ->
                NetworkGiftWallRankSenderData(info.userId, info.nickname, info.avatar, info.sendCount?.toLong(), index + 1L)
            }
            val viewer = user?.let { me -> entries.firstOrNull { it.userId == me.id } ?: NetworkGiftWallRankSenderData(me.id, me.nickname, me.avatar, 0, null) }
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkGiftWallRankSummaryData.serializer(), NetworkGiftWallRankSummaryData(entries.take(20), viewer))))
        }
        uri.path == "/api/album/v2/photo/create" && method == "POST" -> {
            val request = json.decodeFromJsonElement(CreateAlbumItemRequest.serializer(), body(exchange))
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val items = gachaStore.albumItems.getOrPut(user.id to request.level.value) { CopyOnWriteArrayList() }
            val item = NetworkAlbumItem("${user.id}-${request.level.value}-${items.size + 1}", request.key, AlbumItemReviewStatus.UnderReview, request.type)
            items += item
            send(exchange, 200, ok(json.encodeToJsonElement(NetworkAlbumItem.serializer(), item)))
        }
        uri.path == "/api/album/v2/photo/info" && method == "GET" -> {
            val params = query(uri)
            val owner = params["user_id"] ?: user?.id
            val level = params["album_level"]?.toIntOrNull() ?: 0
            val items = owner?.let { gachaStore.albumItems[it to level] }.orEmpty()
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkAlbumItem.serializer()), items)))
        }
        uri.path == "/api/voice_room/v1/mini_game" && method == "GET" -> {
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(VoiceRoomMiniGame.serializer()), gachaStore.miniGames)))
        }
        uri.path == "/api/album/v2/photo" && method == "PUT" -> {
            // Only the rename is served here; the item order, which the app also puts to this path,
            // is not.
            val request = json.decodeFromJsonElement(ChangeAlbumTitleRequest.serializer(), body(exchange))
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                request.title.isBlank() -> send(exchange, 200, error(400, "title is empty"))
                else -> {
                    gachaStore.albumTitles[user.id to request.albumLevel.value] = request.title
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/decorate/v1/mine" && method == "GET" -> {
            val params = query(uri)
            val type = params["type"]?.toIntOrNull()
            val page = params["page"]?.toIntOrNull() ?: 0
            val size = params["page_size"]?.toIntOrNull() ?: 20
            val mine = user?.let { gachaStore.decorations[it.id] }.orEmpty().filter { it.decorationCategory.type == type }
                .drop(page * size).take(size)
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(MyDecorationData.serializer()), mine)))
        }
        uri.path == "/api/decorate/v1/apply" && method == "PUT" -> {
            val request = json.decodeFromJsonElement(MyDecorationActionRequest.serializer(), body(exchange))
            val owned = user?.let { gachaStore.decorations[it.id] }
            val worn = owned?.firstOrNull { it.id == request.decorationId && it.decorationCategory == request.category }
            when {
                user == null -> send(exchange, 401, error(401, "not signed in"))
                owned == null || worn == null -> send(exchange, 200, error(404, "decoration not owned"))
                else -> synchronized(owned) {
                    owned.replaceAll { if (it.decorationCategory == worn.decorationCategory) it.copy(isInUse = it === worn) else it }
                    send(exchange, 200, error(0, "ok"))
                }
            }
        }
        uri.path == "/api/voice_room/v3/gacha" && method == "GET" -> {
            val list = gachaStore.gachas.values.sortedBy { it.id }
            send(exchange, 200, ok(json.encodeToJsonElement(ListSerializer(NetworkGacha.serializer()), list)))
        }
        uri.path.startsWith("/api/voice_room/v2/gacha_acc/") && method == "GET" -> {
            val price = uri.path.substringAfterLast('/').toIntOrNull()
            if (user == null || price == null) {
                send(exchange, 400, error(400, "price is required"))
            } else {
                val acc = NetworkGachaAccumulation(gachaStore.accumulations[user.id to price] ?: 0)
                send(exchange, 200, ok(json.encodeToJsonElement(NetworkGachaAccumulation.serializer(), acc)))
            }
        }
        uri.path == "/api/voice_room/v1/gacha" && method == "POST" -> {
            val request = json.decodeFromJsonElement(BuyGachaRequest.serializer(), body(exchange))
            val gacha = gachaStore.gachas[request.gachaId]
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            // Refusals are answered as the API answers one: HTTP 200 with the code and message.
            val refusal = run {
                val cost = (gacha?.price ?: 0) * request.count
                when {
                    gacha == null || gacha.gachaPrizeList.isEmpty() -> "no such gacha"
                    request.count <= 0 -> "count must be positive"
                    !gachaStore.spend(user.id, cost) -> "insufficient diamonds"
                    else -> {
                        gachaStore.accumulations.merge(user.id to gacha.price, request.count, Int::plus)
                        null
                    }
                }
            }
            if (refusal != null) {
                send(exchange, 200, error(400, refusal))
            } else {
                val drawn = gacha!!.gachaPrizeList.random()
                val prize = NetworkGachaPrize(
                    drawn.name, null, GachaRewardType.Gift, drawn.price, null, request.count * (drawn.count ?: 1),
                )
                gachaStore.bags.getOrPut(user.id) { CopyOnWriteArrayList() } += prize
                send(exchange, 200, ok(json.encodeToJsonElement(NetworkGachaPrize.serializer(), prize)))
            }
        }
        uri.path == "/api/voice_room/v1/treasure_box" && method == "POST" -> {
            val request = json.decodeFromJsonElement(OpenGachaTreasureBoxRequest.serializer(), body(exchange))
            val gacha = gachaStore.gachas.values.firstOrNull { it.treasureBoxId == request.treasureBoxId }
            if (user == null) return true.also { send(exchange, 401, error(401, "not signed in")) }
            val opened = gacha != null && gacha.gachaTreasurePrizeList.isNotEmpty() && synchronized(gachaStore) {
                val acc = gachaStore.accumulations[user.id to gacha.price] ?: 0
                (acc >= gacha.treasureBoxThreshold).also {
                    if (it) gachaStore.accumulations[user.id to gacha.price] = acc - gacha.treasureBoxThreshold
                }
            }
            if (!opened) {
                send(exchange, 200, error(400, "treasure box is locked"))
            } else {
                val drawn = gacha!!.gachaTreasurePrizeList.random()
                val prize = NetworkGachaPrize(drawn.name, null, GachaRewardType.Gift, drawn.price, null, drawn.count ?: 1)
                gachaStore.bags.getOrPut(user.id) { CopyOnWriteArrayList() } += prize
                send(exchange, 200, ok(json.encodeToJsonElement(NetworkGachaPrize.serializer(), prize)))
            }
        }
        else -> return false
    }
    return true
}

/**
 * A user's gift wall summary, all time (no reporting year): the kinds of gifts received, the rank among
 * every user who received gifts by that count (tied users share the better rank), the kinds still to
 * unlock to pass the next user above (0 at the top), whether another user has the same count, and the
 * first three first senders and top senders.
 */
internal fun giftWallSummary(sent: List<WallsStore.Sent>, userId: String): NetworkGiftWallSummaryData {
    val kinds = sent.groupBy { it.toUserId }.mapValues { (_, sends) -> sends.map { it.gift.id }.distinct().size.toLong() }
    val mine = kinds[userId] ?: 0
    val above = kinds.values.filter { it > mine }
    val mySent = sent.filter { it.toUserId == userId }
    return NetworkGiftWallSummaryData(
        rank = above.size + 1L,
        giftCount = mine,
        rankUpThreshold = above.minOrNull()?.let { it - mine + 1 } ?: 0,
        hasSameGiftCountAsOthers = kinds.any { (id, count) -> id != userId && count == mine },
        reportingYear = null,
        isYearlyRankingEnded = false,
        percentileRanking = null,
        firstSenderRankList = firstSenders(mySent).take(3),
        mostSenderRankList = mostSenders(mySent).take(3),
    )
}

/** The senders by the kinds of gifts they were the first to send (their count), most first; the earlier first on a tie. */
internal fun firstSenders(sent: List<WallsStore.Sent>): List<UserInfo> =
    ranked(sent.groupBy { it.gift.id }.values.map { it.first() }.map { it to 1 }, sent)

/** The senders by the gifts they sent in all (their count), most first; the earlier first on a tie. */
internal fun mostSenders(sent: List<WallsStore.Sent>): List<UserInfo> = ranked(sent.map { it to it.count }, sent)

private fun ranked(scores: List<Pair<WallsStore.Sent, Int>>, sent: List<WallsStore.Sent>): List<UserInfo> =
    scores.groupBy { it.first.sender.id }
        .map { (id, mine) -> Triple(mine.first().first.sender, mine.sumOf { it.second }, sent.indexOfFirst { it.sender.id == id }) }
        .sortedWith(compareByDescending<Triple<unnamed.NetworkUserMe, Int, Int>> { it.second }.thenBy { it.third })
        .map { (sender, count, _) -> UserInfo(sender.avatar, sender.id, sender.nickname, count, null) }
