/*
 * Covers accepting a guild invitation in a direct chat. The test seeds guild g1 with u2 in its
 * member data and has the backend send that guild's invitation to u1, which yields the chat
 * session used. It opens ChatRoomFragment on that session as u1, taps Accept, and checks that the
 * guild's member list grew. openInvitation does all of the setup in order and returns the
 * fragment, so the test can wait on its view.
 */
package com.pk.feature.chat.room

import android.provider.Settings
import androidx.core.os.bundleOf
import com.pk.data.network.response.GuildData
import com.pk.data.network.response.GuildMemberData
import com.pk.data.serialize.GuildApplyState
import com.pk.model.ChatRoomEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import backend.sendGuildInvitation
import unnamed.HiltHost
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend
import unnamed.tap

/** A president's guild invitation shows in the invitee's chat; Accept joins the guild. */
@RunWith(RobolectricTestRunner::class)
class GuildInvitationReplyTest {
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Every seed is made before controller.setup() and commitNow, so the fragment's first load
     * already finds the user, the guild and the session.
     */
    private fun openInvitation(): ChatRoomFragment {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // u2 is passed as the guild's GuildMemberData. The room is later opened with "userId" set
        // to u2, the same peer.
        backend.gifts.addGuild(
            GuildData("g1", "Guild g1", "1", 10, 1, "g.png", "lv.png", GuildApplyState.NOT_APPLY_ANY_GUILD,
                GuildMemberData("u2", "pat", "Pat", "p.png"), null)
        )
        backend.sendGuildInvitation(backend.gifts.guilds.getValue("g1"), "u1")
        val room = ChatRoomFragment().apply {
            arguments = bundleOf(
                "containerId" to android.R.id.content, "userId" to "u2", "sessionId" to backend.chatSessions.single().id,
                "fromEntryPoint" to ChatRoomEntryPoint.SESSION_LIST,
            )
        }
        // commitNow runs the transaction at once, so the returned fragment is already attached
        // when the test starts waiting on its view.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, room, "ChatRoomFragment").commitNow()
        return room
    }

    @Test
    fun anAcceptedInvitationJoinsTheGuild() {
        val room = openInvitation()
        tap(awaitNode({ room.view }) { "Accept" in it })
        // Waiting for "Accepted" makes sure the reply round trip has finished before the backend's
        // member list is read.
        awaitNode({ room.view }) { "Accepted" in it }
        // Order matters here: the member u2 must stay first and u1 must be appended after it.
        assertEquals(listOf("u2", "u1"), backend.gifts.guilds.getValue("g1").members.map { it.userId })
    }
}
