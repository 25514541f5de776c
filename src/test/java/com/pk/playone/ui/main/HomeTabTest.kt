package com.pk.playone.ui.main

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.NetworkSimpleSkillData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.ChatRoomViewModel
import unnamed.startBackend

/** The start's first screen, the Home tab, shows the stand-in's skill categories and hot players. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // As MainActivityTest: the composition ends and Compose's main dispatcher runs before the looper is cleared.
        controller.pause().stop().destroy()
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun composeView(view: View): ComposeView? = when (view) {
        is ComposeView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(root: ComposeView): List<String> =
        (root.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    @Test
    fun theHomeTabShowsTheCategoriesAndTheHotPlayers() {
        backend.skillCatalog.categories.add(
            CategoryData(1, "Games", listOf(NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"), NetworkSimpleSkillData(id = 10, name = "Apex", unit = "round"))),
        )
        backend.addPlayer("Mia", skillId = 9)
        backend.addPlayer("Noa", skillId = 10)
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "home-tab-test")
        val activity = controller.setup().get()
        val root = composeView(activity.window.decorView)!!

        awaitText(root, "Noa")
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Categories", "Dota 2", "Apex", "Most popular", "Mia", "Noa")))

        // A refresh (the list pulled down) loads the feed again.
        backend.addPlayer("Ola", skillId = 9)
        ViewModelProvider(activity)[ChatRoomViewModel::class.java].onRefresh()
        awaitText(root, "Ola")
        assertTrue(texts(root).toString(), "Ola" in texts(root))
    }

    /** Runs the main looper, its clock moving (the sections the stand-in does not serve are retried after delays), until [text] shows. */
    private fun awaitText(root: ComposeView, text: String) {
        var rounds = 0
        while (text !in texts(root) && rounds++ < 200) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
