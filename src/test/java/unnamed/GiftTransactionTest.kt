package unnamed

import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.pk.data.network.response.NetworkMyListedGift
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** MainActivity's "my listed gifts" opens the gift transaction screen listing the user's listed gifts. */
@RunWith(RobolectricTestRunner::class)
class GiftTransactionTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** The texts of the screen's Compose views, after the looper runs and they are laid out. */
    private fun texts(): List<String> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val views = generateSequence(listOf(controller.get().window.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<androidx.compose.ui.platform.ComposeView>()
        return views.flatMap { view ->
            val root = view.getChildAt(0) as ViewRootForTest
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
        }.toList()
    }

    @Test
    fun myListedGiftsListsTheUsersListings() {
        backend.currentUser = amy()
        backend.listedGifts.listed["u1"] = CopyOnWriteArrayList(listOf(NetworkMyListedGift(7, "Rose", "rose.png", 3, 120, LocalDateTime.of(2027, 1, 31, 12, 0))))
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "gift-transaction-test")
        controller.setup()
        ShadowLooper.idleMainLooper()

        controller.get().handleMainEvent(OpenMyListedGiftsEvent)
        var shown = emptyList<String>()
        awaitMain { shown = texts(); "Rose" in shown }
        assertEquals(listOf("My listed gifts", "Rose", "x3 · price 120 · until 2027-01-31"), shown.dropWhile { it != "My listed gifts" }.take(3))
    }
}
