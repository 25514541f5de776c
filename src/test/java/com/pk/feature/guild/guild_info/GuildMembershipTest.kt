/*
 * Tests what the president and other users can do from the guild info screen, plus a second
 * application made from the guild list, each against a fresh backend and HiltHost activity. Each
 * test seeds guilds with addGuild, then either signs in and opens g1's info with openGuildInfo, or
 * adds the list by hand. It works the Compose tree through awaitNode, tap and semanticsNodes, with
 * screen as the root to search. Dialogs are answered with confirm, and the outcomes are read back
 * from backend.gifts. openGuildInfo calls setup(), so all seeding has to come before it.
 */
package com.pk.feature.guild.guild_info

import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.GuildChatGroupData
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.guild.guild_list.GuildListFragment
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.AppComponent
import unnamed.AuthKeeper
import unnamed.GuildNavigator
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap
import unnamed.texts

/**
 * The guild info screen as the president sees it (a member removed, a user invited), its chat
 * group, and the guild list's application to a second guild, which asks first.
 */
@RunWith(RobolectricTestRunner::class)
class GuildMembershipTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns the root view of the fragment with that tag, or null before it is added. It is
     * passed as ::screen, so each poll looks the fragment up again.
     */
    private fun screen(tag: String = "GuildInfoFragment") = controller.get().supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * Each guild's president gets the id p_<id>, so openGuildInfo("p_g1") signs in as g1's
     * president. A chat group is set only when one is given.
     */
    private fun addGuild(id: String, chatGroup: GuildChatGroupData? = null) = backend.gifts.addGuild(
        GuildData(id, "Guild $id", "1", 10, 1, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
            GuildMemberData("p_$id", "p_$id", "Pat", "p.png"), chatGroup)
    )

    /** Signs [userId] in (the server's user and the app's stored one) and opens guild g1's info. */
    private fun openGuildInfo(userId: String) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser(userId, nickname = userId)
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent
        (component.authKeeperProvider.get() as AuthKeeper).saveAuthData(AuthData(userId, "t", "r", false))
        val activity = controller.setup().get()
        // GuildInfoFragmentTest passes true as the last argument to open the review tab; false
        // here opens the info screen without it.
        GuildNavigator().guildInfo(activity.supportFragmentManager, android.R.id.content, "g1", false)
    }

    /**
     * Presses the positive button of the most recently shown AlertDialog, so a dialog must already
     * have been shown.
     */
    private fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun aPresidentRemovesAMemberOnceConfirmed() {
        addGuild("g1")
        backend.gifts.guilds.getValue("g1").members += GuildMemberData("u1", "amy", "Amy", "a.png")
        openGuildInfo("p_g1")
        // The predicate gets a node's texts; matching a one-entry list picks the button node
        // itself rather than a merged row.
        tap(awaitNode(::screen) { it == listOf("Remove member") })
        // The dialog names the member, which ties the tapped button to that member's row.
        assertEquals("Remove Amy from the guild?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        confirm()
        // Waits until no node on the screen shows the removed name, then checks that only the
        // president is left on the backend.
        awaitMain { semanticsNodes(screen()).none { "Amy" in it.texts() } }
        assertEquals(listOf("p_g1"), backend.gifts.guilds.getValue("g1").members.map { it.userId })
    }

    @Test
    fun aPresidentInvitesAUserFoundOnTheInviteTab() {
        addGuild("g1")
        // A user the search can find, stored under id u2 with the name that is typed into the
        // search field below.
        backend.seenUsers["u2"] = plainUser("bob", id = "u2", nickname = "Bob")
        openGuildInfo("p_g1")
        tap(awaitNode(::screen) { it == listOf("Invite") })
        // The invite tab's search field is the first node with a SetText action; waiting for it
        // covers the switch to the tab.
        awaitMain { semanticsNodes(screen()).any { SemanticsActions.SetText in it.config } }
        semanticsNodes(screen()).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bob"))
        tap(awaitNode(::screen) { it == listOf("Search") })
        tap(awaitNode(::screen) { it == listOf("Send invite") })
        // The button reading Invited marks the request as done; invitations then holds exactly one
        // pair, g1 with u2.
        awaitNode(::screen) { it == listOf("Invited") }
        assertEquals(setOf("g1" to "u2"), backend.gifts.invitations.toSet())
    }

    @Test
    fun theGuildsChatGroupOpensTheGroupScreen() {
        // g1 has chat group cg1. The test signs in u1, who is neither president nor member of g1.
        addGuild("g1", GuildChatGroupData("cg1"))
        openGuildInfo("u1")
        tap(awaitNode(::screen) { it == listOf("Chat group") })
        // The group screen is added over the guild's; the looper is not run on, as the group
        // screen's own loading (the group is held by no stand-in here) keeps asking for frames.
        controller.get().supportFragmentManager.executePendingTransactions()
        // The group screen's tag carries the group id, and its groupId must equal the guild's chat
        // group.
        assertEquals("cg1", (controller.get().supportFragmentManager.findFragmentByTag("ChatGroupcg1") as ChatGroupFragment).groupId)
    }

    @Test
    fun applyingToASecondGuildAsksFirstAndMovesTheApplication() {
        addGuild("g1")
        addGuild("g2")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("me", nickname = "Me")
        val activity = controller.setup().get()
        val list = GuildListFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list, "GuildListFragment").commitNow()
        // Waiting for the second guild's name ensures that both rows are shown before the first
        // Apply is looked for.
        awaitNode({ screen("GuildListFragment") }) { "Guild g2" in it }
        // The first Apply goes at once; the second names the guild applied to and waits for the user.
        tap(awaitNode({ screen("GuildListFragment") }) { it == listOf("Apply") })
        awaitMain { backend.gifts.guilds.getValue("g1").applicants.isNotEmpty() }
        // Once g1 shows Applying, the only Apply left is g2's.
        awaitNode({ screen("GuildListFragment") }) { "Applying" in it }
        tap(awaitNode({ screen("GuildListFragment") }) { it == listOf("Apply") })
        assertEquals(
            "Your application to Guild g1 will be cancelled. Apply to this guild instead?",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message,
        )
        // Before confirming, the application to g1 still stands: showing the dialog changes
        // nothing on the backend.
        assertEquals(listOf("me"), backend.gifts.guilds.getValue("g1").applicants.map { it.userId })
        confirm()
        // After confirm, waiting on g2 and then checking g1 shows that the application moved and
        // was not duplicated.
        awaitMain { backend.gifts.guilds.getValue("g2").applicants.isNotEmpty() }
        assertEquals(emptyList<String>(), backend.gifts.guilds.getValue("g1").applicants.map { it.userId })
        assertEquals(listOf("me"), backend.gifts.guilds.getValue("g2").applicants.map { it.userId })
    }
}
