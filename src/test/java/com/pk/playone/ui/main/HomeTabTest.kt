package com.pk.playone.ui.main

import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.pk.data.network.response.CategoryData
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.players.PlayersFragment
import com.pk.feature.skill.all_skills.AllSkillsFragment
import com.pk.data.network.response.NetworkSimpleSkillData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.pk.playone.App
import kotlinx.coroutines.runBlocking
import java.time.LocalDateTime
import unnamed.AdPlacement
import unnamed.AppComponent
import unnamed.UserRepository
import unnamed.plainUser
import unnamed.ChatRoomViewModel
import unnamed.closeCompose
import unnamed.composeView
import unnamed.startBackend

/** The start's first screen, the Home tab, shows the stand-in's skill categories and hot players. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // As MainActivityTest: the composition ends and Compose's main dispatcher runs before the looper is cleared.
        controller.closeCompose()
        backend.stop()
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

        // The categories' "More" opens all skills; a hot player tapped opens the player's profile.
        click(root, "More")
        val allSkillsShown = { activity.supportFragmentManager.fragments.any { it is AllSkillsFragment } }
        await(allSkillsShown)
        assertTrue(allSkillsShown())
        click(root, "Mia")
        val profileShown = { activity.supportFragmentManager.fragments.any { it is PlayerProfileFragment } }
        await(profileShown)
        assertTrue(profileShown())
    }

    @Test
    fun aCategoryTappedListsItsPlayers() {
        backend.skillCatalog.categories.add(CategoryData(1, "Games", listOf(NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"))))
        backend.addPlayer("Mia", skillId = 9)
        backend.addPlayer("Noa", skillId = 10)
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-tab-test")
        val activity = controller.setup().get()
        val root = composeView(activity.window.decorView)!!
        awaitText(root, "Dota 2")

        // The category opens Players with the category's players only; a player tapped opens the profile.
        val players = { activity.supportFragmentManager.fragments.filterIsInstance<PlayersFragment>().firstOrNull()?.view }
        // The list's first page has 300 ms to come (FetchPlayersPagingSource); on a loaded machine it may not, and
        // the list shows none: as a user would, the test then goes back and taps the category again.
        lateinit var list: ComposeView
        for (attempt in 1..3) {
            click(root, "Dota 2")
            await { players() != null }
            list = composeView(players()!!)!!
            // The clock moves 10 ms per 40 ms of real time: whenever the page starts, the stand-in has over a second of real
            // time to answer before the page's 300 ms (looper time) run out.
            await(stepMillis = 10, sleepMillis = 40) { "Mia" in texts(list) || "No players in this category yet" in texts(list) }
            if ("Mia" in texts(list)) break
            activity.supportFragmentManager.popBackStack()
            await { players() == null }
        }
        assertTrue(texts(list).toString(), "Mia" in texts(list) && "Dota 2" in texts(list) && "Noa" !in texts(list))
        click(list, "Mia")
        val profileShown = { activity.supportFragmentManager.fragments.any { it is PlayerProfileFragment } }
        await(profileShown)
        assertTrue(profileShown())
    }

    @Test
    fun theHomeTabShowsTheStandInsBannersAgainOnEachRefresh() {
        backend.addBanner(AdPlacement.GAME_HOME_BANNER.location, "http://localhost/b1.png", "https://example.test/1")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "home-tab-test")
        val activity = controller.setup().get()
        val root = composeView(activity.window.decorView)!!
        await { "Banner 1" in descriptions(root) }
        assertTrue(descriptions(root).toString(), "Banner 1" in descriptions(root))

        // Each refresh the user asks for reads the banners again, the second one too (the row shows
        // only the banners that fit, so the state is read).
        val viewModel = ViewModelProvider(activity)[ChatRoomViewModel::class.java]
        for (count in 2..3) {
            backend.addBanner(AdPlacement.GAME_HOME_BANNER.location, "http://localhost/b$count.png", null)
            viewModel.onRefresh()
            await { viewModel.uiStateFlow.value.banner?.banners?.size == count }
            assertEquals(count, viewModel.uiStateFlow.value.banner?.banners?.size)
        }
    }

    @Test
    fun theHomeTabShowsTheSignedInUsersFreeTrialTimeLeftAndItOpensAllSkills() {
        backend.currentUser = plainUser("p1").copy(freeTrialDueDate = LocalDateTime.now().plusHours(2))
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "home-tab-test")
        // The profile cached, as the app's start leaves it.
        val users = ((app as App).generatedComponent() as AppComponent).userRepositoryProvider.get() as UserRepository
        runBlocking { users.service.fetchProfile() }
        val activity = controller.setup().get()
        val root = composeView(activity.window.decorView)!!
        // The time left, counted down from the stand-in's limit two hours ahead.
        val banner = { texts(root).firstOrNull { it.matches(Regex("Free trial · 01:59:\\d\\d left")) } }
        await { banner() != null }
        assertTrue(texts(root).toString(), banner() != null)

        click(root, banner()!!)
        val allSkillsShown = { activity.supportFragmentManager.fragments.any { it is AllSkillsFragment } }
        await(allSkillsShown)
        assertTrue(allSkillsShown())
    }

    private fun descriptions(root: ComposeView): List<String> =
        (root.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the first node on screen showing [text] (a category's name also stands under its players). */
    private fun click(root: ComposeView, text: String) =
        (root.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** Runs the main looper, its clock moving (the sections the stand-in does not serve are retried after delays), until [text] shows or [done] holds. */
    private fun awaitText(root: ComposeView, text: String) = await { text in texts(root) }

    private fun await(done: () -> Boolean) = await(100, 20, done)

    private fun await(stepMillis: Long, sleepMillis: Long, done: () -> Boolean) {
        var rounds = 0
        while (!done() && rounds++ < 500) {
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS)
            Thread.sleep(sleepMillis)
        }
    }
}
