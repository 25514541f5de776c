// Part of the PlayOne backend stand-in (see BackendServer): the gacha battles of GachaBattleApi, over
// the gachas and balances of gachaStore (gachaRoutes.kt). The signed-in user (currentUser) reads the
// setup's options (GET /api/voice_room/v1/gacha_battle/create_config: each gacha's id, price and
// treasure box threshold, at most gachaBattles.maxAmount draws, 2 players) and opens a battle (PATCH
// /api/voice_room/v1/gacha_battle): its stake, the gacha's price x the draws, is taken from the balance
// with gachaStore.spend, and it is refused when the balance is short, the gacha or count is unknown,
// or the user already has a battle open. The user reads their open battle (GET .../mine, null data
// when none) and the open battles of others (GET .../list, oldest first, paged from 1). Another user
// joins one (POST .../join): the same stake is taken from the joiner (refused when short, or for the
// user's own or a closed battle), each side draws the battle's count from the gacha's prizes
// (gachaBattles.random), a side's total is the price of its prizes, the higher total wins (an equal
// total is a draw, winner_id ""), and the winner's bag gets every prize of both sides (on a draw each
// keeps their own). The answer lists the joiner's side first. The owner closes a battle still waiting
// (POST .../close): its stake comes back (status 2, cancelled); a battle already fought answers its
// status 1 (finished). GET .../history_record lists the user's fought battles, newest first.
package backend

import com.pk.data.network.response.GachaPrize
import com.pk.data.network.response.NetworkGacha
import com.pk.data.network.response.NetworkGachaPrize
import com.pk.data.serialize.GachaRewardType
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import unnamed.NetworkUserMe

/** The stand-in's gacha battles, in the order they were opened. */
class GachaBattleStore {
    enum class Status { OPEN, FINISHED, CANCELLED }

    /** One side's draws and their total: each prize's price times its count. */
    class Side(val user: NetworkUserMe, val prizes: List<GachaPrize>) {
        val total get() = prizes.sumOf { it.price * (it.count ?: 1) }
    }

    class Battle(val id: String, val roomId: String, val owner: NetworkUserMe, val gacha: NetworkGacha, val amount: Int, val members: Int) {
        val cost get() = gacha.price * amount
        val startTime: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
        @Volatile var status = Status.OPEN
        @Volatile var sides: List<Side> = emptyList()
        @Volatile var winnerId: String? = null
    }

    val battles = CopyOnWriteArrayList<Battle>()
    var maxAmount = 10

    /** Draws the prizes; a test may seed it. */
    var random: Random = Random.Default
}

private val battleStores = WeakHashMap<BackendServer, GachaBattleStore>()

/** This server's gacha battles. */
val BackendServer.gachaBattles: GachaBattleStore get() = synchronized(battleStores) { battleStores.getOrPut(this) { GachaBattleStore() } }

private fun user(user: NetworkUserMe) = buildJsonObject {
    put("avatar", user.avatar)
    put("user_id", user.id)
    put("nickname", user.nickname)
}

private fun battleData(battle: GachaBattleStore.Battle) = buildJsonObject {
    put("id", battle.id)
    put("user_id", battle.owner.id)
    put("nickname", battle.owner.nickname)
    put("avatar", battle.owner.avatar)
    put("amount", battle.amount)
    put("consume", battle.cost)
    put("gacha", buildJsonObject {
        put("id", battle.gacha.id)
        put("color_id", battle.gacha.gachaType.id)
        put("treasure_box_threshold", battle.gacha.treasureBoxThreshold)
    })
}

private fun treasureBox(gacha: NetworkGacha) = JsonArray(gacha.gachaTreasurePrizeList.map { prize ->
    buildJsonObject { put("name", prize.name); put("price", prize.price); put("count", prize.count) }
})

private fun battlePrize(index: Int, name: String, price: Int) = buildJsonObject {
    put("reward_object_id", index)
    put("name", name)
    put("price", price)
    put("img_url", "")
}

private fun result(battle: GachaBattleStore.Battle) = buildJsonObject {
    val prizes = battle.gacha.gachaPrizeList
    put("battle_id", battle.id)
    put("treasure_box", treasureBox(battle.gacha))
    put("join_member_amount", battle.members)
    put("amount", battle.amount)
    put("winner_id", battle.winnerId.orEmpty())
    put("gacha", buildJsonObject {
        put("id", battle.gacha.id.toString())
        put("color_id", battle.gacha.gachaType.id)
        put("reward", JsonArray(prizes.mapIndexed { i, prize -> battlePrize(i, prize.name, prize.price * (prize.count ?: 1)) }))
    })
    put("result", JsonArray(battle.sides.map { side ->
        buildJsonObject {
            put("user_id", side.user.id)
            put("nickname", side.user.nickname)
            put("avatar", side.user.avatar)
            put("total", side.total.toDouble())
            put("reward", JsonArray(side.prizes.map { prize -> battlePrize(prizes.indexOf(prize), prize.name, prize.price * (prize.count ?: 1)) }))
        }
    }))
}

private fun page(uri: URI, server: BackendServer): Pair<Int, Int> {
    val params = server.query(uri)
    return (params["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1) to (params["page_size"]?.toIntOrNull() ?: 20)
}

internal fun BackendServer.gachabattleRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (!uri.path.startsWith("/api/voice_room/v1/gacha_battle")) return false
    val me = currentUser ?: return true.also { send(exchange, 401, error(401, "not signed in")) }
    val store = gachaBattles
    // Refusals are answered as the API answers one: HTTP 200 with the code and message.
    val refuse = { message: String -> send(exchange, 200, error(400, message)) }
    when {
        uri.path == "/api/voice_room/v1/gacha_battle/create_config" && method == "GET" -> send(exchange, 200, ok(buildJsonObject {
            put("gacha", JsonArray(gachaStore.gachas.values.sortedBy { it.id }.map { gacha ->
                buildJsonObject { put("id", gacha.id.toString()); put("price", gacha.price); put("treasure_box_threshold", gacha.treasureBoxThreshold) }
            }))
            put("max_amount", store.maxAmount)
            put("join_member_amount", JsonArray(listOf(JsonPrimitive(2))))
        }))
        uri.path == "/api/voice_room/v1/gacha_battle" && method == "PATCH" -> {
            val request = body(exchange)
            val gacha = request["gacha_id"]?.jsonPrimitive?.content?.toIntOrNull()?.let { gachaStore.gachas[it] }
            val amount = request["amount"]?.jsonPrimitive?.int ?: 0
            val members = request["join_member_amount"]?.jsonPrimitive?.int ?: 0
            synchronized(store) {
                when {
                    gacha == null || gacha.gachaPrizeList.isEmpty() -> refuse("no such gacha")
                    amount !in 1..store.maxAmount || members != 2 -> refuse("count out of range")
                    store.battles.any { it.owner.id == me.id && it.status == GachaBattleStore.Status.OPEN } -> refuse("a battle is already open")
                    !gachaStore.spend(me.id, gacha.price * amount) -> refuse("insufficient diamonds")
                    else -> {
                        val battle = GachaBattleStore.Battle("battle${store.battles.size + 1}", request["room_id"]?.jsonPrimitive?.content.orEmpty(), me, gacha, amount, members)
                        store.battles += battle
                        send(exchange, 200, ok(buildJsonObject {
                            put("battle_id", battle.id)
                            put("user_id", me.id)
                            put("nickname", me.nickname)
                            put("avatar", me.avatar)
                            put("amount", amount)
                            put("treasure_box", treasureBox(gacha))
                            put("gacha_color_id", gacha.gachaType.id)
                        }))
                    }
                }
            }
        }
        uri.path == "/api/voice_room/v1/gacha_battle/mine" && method == "GET" -> {
            val mine = store.battles.firstOrNull { it.owner.id == me.id && it.status == GachaBattleStore.Status.OPEN }
            send(exchange, 200, ok(mine?.let(::battleData) ?: JsonNull))
        }
        uri.path == "/api/voice_room/v1/gacha_battle/list" && method == "GET" -> {
            val (page, size) = page(uri, this)
            val open = store.battles.filter { it.owner.id != me.id && it.status == GachaBattleStore.Status.OPEN }
            send(exchange, 200, ok(JsonArray(open.drop((page - 1) * size).take(size).map(::battleData))))
        }
        uri.path == "/api/voice_room/v1/gacha_battle/history_record" && method == "GET" -> {
            val (page, size) = page(uri, this)
            val fought = store.battles.filter { b -> b.status == GachaBattleStore.Status.FINISHED && b.sides.any { it.user.id == me.id } }.reversed()
            send(exchange, 200, ok(JsonArray(fought.drop((page - 1) * size).take(size).map { battle ->
                buildJsonObject {
                    put("id", battle.id)
                    put("winner_id", battle.winnerId.orEmpty())
                    put("owner", user(battle.owner))
                    put("join_user", user(battle.sides.first().user))
                    put("amount", battle.amount)
                    put("gacha_color_id", battle.gacha.gachaType.id)
                    put("start_time", battle.startTime.toString())
                }
            })))
        }
        uri.path == "/api/voice_room/v1/gacha_battle/join" && method == "POST" -> {
            val id = body(exchange)["battle_id"]?.jsonPrimitive?.content
            synchronized(store) {
                val battle = store.battles.firstOrNull { it.id == id }
                when {
                    battle == null || battle.status != GachaBattleStore.Status.OPEN -> refuse("the battle is over")
                    battle.owner.id == me.id -> refuse("this is your own battle")
                    !gachaStore.spend(me.id, battle.cost) -> refuse("insufficient diamonds")
                    else -> {
                        val sides = listOf(me, battle.owner).map { player ->
                            GachaBattleStore.Side(player, List(battle.amount) { battle.gacha.gachaPrizeList.random(store.random) })
                        }
                        val (joiner, owner) = sides
                        val winner = when {
                            joiner.total > owner.total -> joiner
                            owner.total > joiner.total -> owner
                            else -> null
                        }
                        // The winner takes every prize; on a draw each side keeps its own.
                        for (side in sides) {
                            val to = (winner ?: side).user.id
                            side.prizes.forEach { prize ->
                                gachaStore.bags.getOrPut(to) { CopyOnWriteArrayList() } += NetworkGachaPrize(prize.name, null, GachaRewardType.Gift, prize.price, null, prize.count ?: 1)
                            }
                        }
                        battle.sides = sides
                        battle.winnerId = winner?.user?.id.orEmpty()
                        battle.status = GachaBattleStore.Status.FINISHED
                        send(exchange, 200, ok(result(battle)))
                    }
                }
            }
        }
        uri.path == "/api/voice_room/v1/gacha_battle/close" && method == "POST" -> {
            val id = body(exchange)["battle_id"]?.jsonPrimitive?.content
            synchronized(store) {
                val battle = store.battles.firstOrNull { it.id == id && it.owner.id == me.id }
                when {
                    battle == null || battle.status == GachaBattleStore.Status.CANCELLED -> send(exchange, 200, error(404, "no such battle"))
                    else -> {
                        if (battle.status == GachaBattleStore.Status.OPEN) {
                            battle.status = GachaBattleStore.Status.CANCELLED
                            gachaStore.balances.merge(me.id, battle.cost, Int::plus)
                        }
                        val status = if (battle.status == GachaBattleStore.Status.FINISHED) 1 else 2
                        send(exchange, 200, ok(buildJsonObject { put("battle_id", battle.id); put("status", status) }))
                    }
                }
            }
        }
        else -> return false
    }
    return true
}
