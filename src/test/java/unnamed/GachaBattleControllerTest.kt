/*
 * Checks that the battle controller builds its result data from the state store alone. A battle is
 * stored under "b1" and made current. The first value of its observed flow must then split the
 * players into the caller's side and the opponent's, each with its gacha details, room data and
 * prizes.
 */
package unnamed

import com.pk.data.network.response.GachaBattlePrize
import com.pk.data.network.response.NetworkGachaBattleResult
import com.pk.data.network.response.NetworkGachaInfo
import com.pk.data.network.response.NetworkUserGachaBattleResult
import com.pk.data.serialize.GachaType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GachaBattleControllerTest {
    /**
     * Every method of this proxy throws, so any call to the API during the test fails it.
     */
    private val api = Proxy.newProxyInstance(
        GachaBattleApi::class.java.classLoader, arrayOf(GachaBattleApi::class.java)
    ) { _, _, _ -> error("no call expected") } as GachaBattleApi

    @Test
    fun resultSplitsPlayersIntoMineAndOpponentsWithTheirPrizes() = runBlocking {
        val cache = GachaStateStore()
        val prize = GachaBattlePrize(7, "rose", 10, "rose.png")
        val battle = NetworkGachaBattleResult(
            "b1", null, 2, 5, "u2", NetworkGachaInfo("g1", GachaType.HighPriceEgg, emptyList()),
            listOf(
                NetworkUserGachaBattleResult("u1", "me", "a1", 0.0, emptyList()),
                NetworkUserGachaBattleResult("u2", "them", "a2", 10.0, listOf(prize)),
            ),
        )
        cache.pairings["b1"] = PairedBattleResult("b1", battle, args = "room9")
        cache.setCurrentBattle("b1")

        // Unconfined runs the controller's work in the calling coroutine, and first() takes the
        // first emission; the cast fails if it is another kind of data.
        val data = GachaBattleController(api, cache, Dispatchers.Unconfined).observeBattle("b1").first() as BattleResultData

        assertEquals(listOf("u1", "u2"), listOf(data.player1.userId, data.player2.userId))
        assertEquals("u2", data.opponentsGacha.gachaBattle.userId)
        assertEquals(GachaType.HighPriceEgg to 5, data.player2.gachaType to data.player2.totalGachaCount)
        assertEquals("room9", data.player1.roomData)
        assertEquals(emptyList<GachaBattlePrize>() to listOf(prize), data.prizes to data.prizesOpponent)
    }
}
