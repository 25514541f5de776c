/*
 * Builds spin-wheel game records as JSON on the local backend and drives
 * SpinWheelGameRecordViewModel in list mode and in detail mode. Each view model loads on creation,
 * and awaitMain waits until isLoading clears before the test reads uiState. The test checks list
 * order, the detail opened by selecting a record, the end time shown in local time, a game opened
 * directly by id, and an unknown game that yields no record.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import com.pk.feature.spin_wheel.api.model.SpinWheelGameRecordArgs
import com.pk.playone.R
import java.net.URI
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The spin-wheel game records: the list opens a record in detail; a game's own record opens at once. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelGameRecordTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val api = ResultCallAdapterFactory.create(
        Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build(),
        VoiceRoomApi2::class.java,
    )

    @After
    fun close() = backend.stop()

    /**
     * One record: the game info (with bet_count 2, total_bet_count equal to the player count, and
     * five fields set to JSON null), the players, and the first player as winner.
     */
    private fun record(gameId: String, gift: String, ended: String, vararg players: String): JsonObject = buildJsonObject {
        putJsonObject("game_info") {
            put("host", "Owen"); put("game_id", gameId); put("gift_name", gift); put("bet_count", 2)
            put("total_bet_count", players.size); put("end_time", ended)
            listOf("gift_id", "gift_img", "gift_price", "next_stage_time", "expire_time").forEach { put(it, JsonNull) }
        }
        // Each player's nickname is "N" followed by the id, so "u1" shows as "Nu1".
        putJsonArray("players") { players.forEach { add(buildJsonObject { put("user_id", it); put("username", it); put("nickname", "N$it") }) } }
        put("winner", buildJsonObject { put("user_id", players[0]); put("username", players[0]); put("nickname", "N${players[0]}") })
    }

    @Test
    fun theListOpensARecordAndAGamesRecordOpensAtOnce() {
        backend.spinWheelRecords += record("g1", "Rose", "2026-01-02T10:00:00Z", "u1", "u2")
        backend.spinWheelRecords += record("g2", "Star", "2026-01-03T10:00:00Z", "u3", "u4", "u5")

        val list = SpinWheelGameRecordViewModel(SpinWheelGameRecordArgs.List, api)
        awaitMain { !list.uiState.value.isLoading }
        // Star, added second, is listed before Rose.
        assertEquals(listOf("Star", "Rose"), list.uiState.value.recordList.map { it.giftName })
        // Index 1 is Rose, game g1 with players u1 and u2.
        list.selectRecord(list.uiState.value.recordList[1])
        val shown = list.uiState.value.selectedRecord!!
        assertEquals(true, list.uiState.value.isDetailVisible)
        // joinLists holds the players' nicknames; the winner is the first player, Nu1.
        assertEquals(listOf("Nu1", "Nu2") to "Nu1", shown.joinLists to shown.winner)
        // The UTC end time becomes a local date-time in the JVM's zone; for example, 10:00Z shows
        // as 18:00 in a UTC+8 zone.
        assertEquals(
            ZonedDateTime.parse("2026-01-02T10:00:00Z").withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(),
            shown.recordDate,
        )

        // Detail mode opens game g2's record at once, with no selection; its three players give a
        // joinNumber of 3.
        val detail = SpinWheelGameRecordViewModel(SpinWheelGameRecordArgs.Detail("g2"), api)
        awaitMain { !detail.uiState.value.isLoading }
        assertEquals(true to 3, detail.uiState.value.isDetailVisible to detail.uiState.value.selectedRecord?.joinNumber)

        // A game with no record shows none.
        val missing = SpinWheelGameRecordViewModel(SpinWheelGameRecordArgs.Detail("g9"), api)
        // The view model for an unknown game still finishes loading, with no selected record.
        awaitMain { !missing.uiState.value.isLoading }
        assertEquals(null, missing.uiState.value.selectedRecord)
    }
}
