package com.pk.feature.free_trial

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.preference.PreferenceManager
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.feature.players.PlayersFragment
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.NetworkSkillStatusData
import unnamed.amy
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.settleWindows
import unnamed.windowNodes
import unnamed.startBackend
import unnamed.clickInWindows
import unnamed.windowTexts

/** The Players screen's "Free trial" chip opens the free-trial page; a tapped player is ordered as the boss's one free trial. */
@RunWith(RobolectricTestRunner::class)
class FreeTrialTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /** Each text shown (a clickable row merges its texts into one node). */
    /** The texts of the (merged) row that shows [label]. */
    private fun cardTexts(label: String) =
        windowNodes().last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
            .config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Amy (whose free trial is [used] or not) signed in; Tia (female) and Max (male) offer a free trial of Dota 2; the Players screen of Dota 2 is open. */
    private fun openPlayers(used: Boolean) {
        backend.currentUser = amy().copy(freeTrialUsed = used)
        backend.recommendStore.addTrial(2, "Tia", skillId = 9)
        backend.recommendStore.addTrial(1, "Max", skillId = 9)
        backend.orderSkillStore.playerSkills["t1"] = CopyOnWriteArrayList(listOf(NetworkSkillStatusData(
            9, "", "", 30, "", true, 2, null, NetworkLevelData(1, "Gold", ""), NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )))
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "free-trial-test")
        controller.setup()
        ShadowLooper.idleMainLooper()
        PlayersFragment.show(R.id.overlayFragmentContainer, 9, controller.get().supportFragmentManager, "Dota 2")
        settleWindows { "Dota 2" in windowTexts() }
    }

    @Test
    fun theFreeTrialChipOpensTheOfferAndATappedPlayerIsOrderedAsTheFreeTrial() {
        openPlayers(used = false)
        settleWindows { "Free trial" in windowTexts() }
        clickInWindows("Free trial")
        settleWindows { "Tia" in windowTexts() && "Max" in windowTexts() }
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is FreeTrialFragment })
        // The gender tag narrows the offer to the chosen gender.
        clickInWindows("All genders")
        settleWindows { "Female" in windowTexts() }
        clickInWindows("Female")
        settleWindows { "Max" !in windowTexts() && "Tia" in windowTexts() }
        assertEquals(listOf(true, false), listOf("Tia" in windowTexts(), "Max" in windowTexts()))
        // Tia tapped: her skills page (UserSkillsFragment) offers Dota 2 as a free trial; ordered,
        // it costs nothing and uses the trial up.
        clickInWindows("Tia")
        settleWindows { "30 diamonds / round" in windowTexts() }
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is com.pk.feature.skill.user_skills.UserSkillsFragment })
        assertTrue("Free trial" in cardTexts("30 diamonds / round"))
        clickInWindows("30 diamonds / round")
        settleWindows { "Confirm order" in windowTexts() }
        clickInWindows("Order")
        settleWindows { backend.orders.isNotEmpty() }
        assertEquals(listOf("u1", "t1", 0f), backend.orders.values.single().let { listOf(it.bossUserId, it.playerUserId, it.consume) })
        assertTrue(backend.currentUser!!.freeTrialUsed)
    }

    @Test
    fun aUserWhoUsedTheTrialIsNotOfferedIt() {
        openPlayers(used = true)
        // The Players screen offers no chip once the user's free trial is used.
        settleWindows { "Free trial" !in windowTexts() }
        assertTrue(windowTexts().toString(), "Free trial" !in windowTexts())
        // Opened another way (the chat's free_trial link), the page lists the offer, but Tia's
        // skills page offers no free trial to this user.
        unnamed.FreeTrialNavigator()(controller.get().supportFragmentManager, R.id.overlayFragmentContainer)
        settleWindows { "Tia" in windowTexts() }
        clickInWindows("Tia")
        settleWindows { "30 diamonds / round" in windowTexts() }
        assertEquals(listOf("Dota 2", "Gold", "30 diamonds / round"), cardTexts("30 diamonds / round"))
    }
}
