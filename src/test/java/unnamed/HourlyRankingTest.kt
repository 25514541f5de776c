/*
 * Checks that HourlyRankingViewModel mirrors what a counting HourlyRankingApi returns and fetches
 * again when the session's room config changes. The fake API names each room after its call count,
 * so a state showing room N proves it came from fetch N. settle() pumps the main looper so results
 * posted there reach the state. The test compares against the fetch count it has seen rather than
 * a fixed number, because startup may fetch once or twice. The scope, database and backend are
 * released after each test.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.pk.data.network.response.RoomConfig
import com.pk.data.network.response.RoomHourlyRankingData
import com.pk.data.serialize.VoiceQuality
import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The room's hourly ranking (HourlyRankingViewModel on JoinRoomTracker). */
@RunWith(RobolectricTestRunner::class)
class HourlyRankingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val database = inMemoryDatabase()
    /**
     * Unconfined runs launched work on the caller's thread until its first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val json = Json { ignoreUnknownKeys = true }

    @After
    fun close() {
        scope.cancel()
        database.close()
        backend.stop()
    }

    /** Each fetch ranks one room, named by the fetch's number. */
    private val ranking = object : HourlyRankingApi {
        var fetches = 0
        override suspend fun getHourlyRanking(): ApiDataResponse<HourlyRankingList> {
            // Incremented before the room is built, so the first call yields room1 with 10 and the
            // second yields room2 with 20.
            fetches++
            val room = RoomHourlyRankingData("room$fetches", "Room $fetches", "cover.png", 10L * fetches)
            return ApiDataResponse(HourlyRankingList(listOf(room), listOf("#ff0000", "#0000ff"), listOf(room)))
        }
    }

    /** Runs the main looper for a moment, so the fetches started have landed. */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun theStateFollowsTheRankingAndAJoinedRoomFetchesItAgain() {
        val retrofit = backendRetrofit()
        val session = voiceTestSession(context, retrofit, database, scope, json, null)
        val auth = AuthStateHolder(SharedPreferencesAuthStore(context.getSharedPreferences("auth", Context.MODE_PRIVATE)) { json })
        val model = HourlyRankingViewModel(
            JoinRoomTracker(ranking), session, UrlBuilder({ error("not read") }, { error("not read") }),
            ChatRepository(auth, userRepository(database, retrofit), scope),
        )

        // The room settings' current value resets the timer at once too, so the start may fetch twice.
        settle()
        // The count is snapshotted here so the assertion below and the later wait are relative to
        // it.
        val fetched = ranking.fetches
        assertEquals(listOf("room$fetched"), model.stateFlow.value.todayHourlyAndSenderList.map { it.roomId })
        assertEquals(listOf("#ff0000", "#0000ff"), model.stateFlow.value.userGradient)

        // Another room's settings start the timer over with a fresh fetch.
        session.roomConfigFlow.value = RoomConfig(
            "r1", "s1", "token", "sig", true, false, "u1", 1400, "app", "biz", VoiceQuality.SPEECH,
            "r1.flv", "cdn", "dns", false, 0, false,
        )
        // Waits for the count to move past the snapshot, then settles so the new result reaches
        // the state.
        idleUntil { ranking.fetches > fetched }
        settle()
        // currentHourList is nullable; with the safe call, a missing list fails the equality
        // instead of throwing.
        assertEquals(listOf("room${fetched + 1}"), model.stateFlow.value.currentHourList?.map { it.roomId })
    }
}
