/*
 * Drives BadgeWallViewModel against the local test backend. The test waits for loading right after
 * construction without calling anything, so the year summaries load on creation. Toggling a year's
 * card loads that year's badges into a map keyed by year. Backend data is therefore filled in
 * before the view model is built. The test then checks that only one card is open at a time and
 * that tapping the open card closes it.
 */
package unnamed

import android.content.Context
import android.os.Looper
import com.pk.data.repository.badge.BadgeSummaryData
import com.pk.data.repository.badge.BadgeWallData
import com.pk.data.repository.badge.RankData
import com.pk.data.serialize.DecorationSourceCategory
import com.pk.data.serialize.MediaFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BadgeWallViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started for each test instance and stopped in close, so every test runs against its own
     * server.
     */
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    private val api = backendRetrofit().create(DecorationApi::class.java)

    /**
     * Passes the year minus 2000 as the fourth value, plus fixed ranks; only the year itself is
     * asserted.
     */
    private fun summary(year: Int) = BadgeSummaryData(year, "Top 10%", null, year - 2000, RankData(3, 0.1f), RankData(2, 0.2f), RankData(1, 0.3f))

    private fun badge(id: String, year: Int) = BadgeWallData(
        id, "badge $id", "$id.png", MediaFormat.PNG, "", "", DecorationSourceCategory.FROM_TASK, "task", LocalDateTime.of(year, 3, 4, 5, 6), BadgeType.Gold,
    )

    /**
     * Polls up to 100 times. Each round advances the main looper by 50 ms of fake time and sleeps
     * 20 ms of real time, so network calls made off the test thread can finish. On timeout it
     * returns silently and leaves the following assert to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun theWallShowsTheYearsAndAnOpenedCardListsThatYearsBadges() {
        backend.badgeWalls["p1"] = CopyOnWriteArrayList(listOf(summary(2026), summary(2025)))
        backend.badges["p1"] = CopyOnWriteArrayList(listOf(badge("a", 2026), badge("b", 2025), badge("c", 2026)))
        val viewModel = BadgeWallViewModel("p1", ActionScope(context), api)
        idleUntil { !viewModel.uiState.value.loading }
        assertEquals(listOf(2026, 2025), viewModel.uiState.value.badgeSummaryList.map { it.year })

        viewModel.onBadgeSummaryCardExpandToggleClick(2026)
        // Expanding a year starts that year's badge load; waiting for its entry's loading flag to
        // drop ensures the list has arrived.
        idleUntil { viewModel.uiState.value.badgeWallDataMap[2026]?.loading == false }
        assertEquals(2026, viewModel.uiState.value.expandedCardYear)
        // Badge b is dated in the other year, so the expected a and c show that badges are split
        // by the year of their date.
        assertEquals(listOf("a", "c"), viewModel.uiState.value.badgeWallDataMap[2026]?.badges?.map { it.id })

        // Opening another year closes the first; tapping the open one closes it.
        viewModel.onBadgeSummaryCardExpandToggleClick(2025)
        assertEquals(2025, viewModel.uiState.value.expandedCardYear)
        viewModel.onBadgeSummaryCardExpandToggleClick(2025)
        assertNull(viewModel.uiState.value.expandedCardYear)
    }
}
