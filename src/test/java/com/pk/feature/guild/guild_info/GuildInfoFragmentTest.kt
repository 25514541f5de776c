/*
 * Drives the guild list and the guild info screen inside a HiltHost activity against the backend
 * from startBackend, and reaches their Compose content through the semantics tree rather than
 * through views. Each test seeds backend.gifts with a guild and sets the current user before
 * setup(). It then opens a screen, finds nodes by their text with node, invokes their OnClick
 * actions and reads the outcome back from the backend's guild record. node finds a screen by its
 * fragment tag, so the list is added under "GuildListFragment" and the info screen is looked up as
 * "GuildInfoFragment". close closes Compose and stops the backend after each test.
 */
package com.pk.feature.guild.guild_info

import android.content.DialogInterface
import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.feature.guild.guild_list.GuildListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import unnamed.AppComponent
import unnamed.AuthKeeper
import unnamed.GuildNavigator
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/**
 * The guild list opens a guild's info (its name and members), whose Apply sends the application
 * (and Applying cancels it);
 * the president agrees to an application on the review tab.
 */
@RunWith(RobolectricTestRunner::class)
class GuildInfoFragmentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own backend, which close
     * stops.
     */
    private val backend = startBackend()
    /**
     * Built but not started: each test seeds the backend and the user first, then calls setup().
     */
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns the first merged node whose Text list has [text] as a whole entry, or null while the
     * fragment, its view or that view's first child is missing. contains compares whole entries,
     * so a search for "Apply" does not match a node that reads "Applying".
     */
    private fun node(text: String, tag: String): SemanticsNode? {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) ?: return null
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return null
        // Robolectric draws no frame: the lazy list is measured (and its rows composed) here.
        view.forceLayout()
        // An exact 1080x1920 pass gives the lazy list a bounded height, so it composes the rows
        // that fit.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        // The cast requires the fragment's first child to be a Compose root. With merging on, a
        // text inside a clickable row is found on the row's node, which holds the OnClick that the
        // tests invoke.
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }?.contains(text) == true }
    }

    @Test
    fun theGuildListOpensAGuildsInfoWhoseApplySendsTheApplication() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("me", nickname = "Me")
        // Guild g1 starts with president p1 and no applicants.
        backend.gifts.addGuild(
            GuildData("g1", "Guild g1", "1", 10, 2, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
                GuildMemberData("p1", "p1", "Pat", "p.png"), null)
        )
        // The second member's name appearing on the info screen shows that its member list has
        // loaded.
        backend.gifts.guilds.getValue("g1").members += GuildMemberData("u1", "u1", "Amy", "a.png")
        val activity = controller.setup().get()
        val list = GuildListFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        // commitNow attaches the list before it returns, so node can find it by tag at once; the
        // test then expects the tapped guild's info under the tag GuildInfoFragment.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list, "GuildListFragment").commitNow()
        awaitMain { node("Guild g1", "GuildListFragment") != null }
        node("Guild g1", "GuildListFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()

        awaitMain { node("Amy", "GuildInfoFragment") != null }
        assertNotNull(node("Guild g1", "GuildInfoFragment"))
        node("Apply", "GuildInfoFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The application is checked on the backend, not only in the UI: applicants holds the
        // applying user, whose id is me.
        awaitMain { backend.gifts.guilds.getValue("g1").applicants.isNotEmpty() }
        assertEquals(listOf("me"), backend.gifts.guilds.getValue("g1").applicants.map { it.userId })

        // "Applying" cancels the application once the user confirms.
        awaitMain { node("Applying", "GuildInfoFragment") != null }
        node("Applying", "GuildInfoFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Confirms through the positive button of the latest dialog; the button then reads Apply
        // again and the backend's applicant list is empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { node("Apply", "GuildInfoFragment") != null }
        assertEquals(emptyList<String>(), backend.gifts.guilds.getValue("g1").applicants.map { it.userId })
    }

    @Test
    fun aPresidentAgreesToAnApplicationOnTheReviewTabAndTheApplicantIsAMember() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The server's current user and the stored auth data both carry id p1, the guild's
        // president.
        backend.currentUser = plainUser("pat", id = "p1", nickname = "Pat")
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        (component.authKeeperProvider.get() as AuthKeeper).saveAuthData(AuthData("p1", "t", "r", false))
        backend.gifts.addGuild(
            GuildData("g1", "Guild g1", "1", 10, 1, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
                GuildMemberData("p1", "pat", "Pat", "p.png"), null)
        )
        // An applicant, not a member, so the review tab lists it until the president agrees.
        backend.gifts.guilds.getValue("g1").applicants += GuildMemberData("u1", "amy", "Amy", "a.png")
        val activity = controller.setup().get()
        // As the guild deep link opens it: on the review tab.
        GuildNavigator().guildInfo(activity.supportFragmentManager, android.R.id.content, "g1", true)
        // Both the applicant's name and the Agree button are awaited, so the click below hits a
        // loaded row.
        awaitMain { node("Amy", "GuildInfoFragment") != null && node("Agree", "GuildInfoFragment") != null }
        node("Agree", "GuildInfoFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The applicant leaving the review tab marks the agree as done; members then holds p1
        // followed by u1.
        awaitMain { node("Amy", "GuildInfoFragment") == null }
        assertEquals(listOf("p1", "u1"), backend.gifts.guilds.getValue("g1").members.map { it.userId })

        // Switching to the Members tab shows the new member there as well.
        node("Members", "GuildInfoFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { node("Amy", "GuildInfoFragment") != null }
        assertNotNull(node("Amy", "GuildInfoFragment"))
    }
}
