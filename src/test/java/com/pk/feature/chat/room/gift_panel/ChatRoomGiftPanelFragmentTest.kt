/*
 * Sends one gift from the direct chat's gift panel and checks both the screen and the backend. The
 * test gives u1 a balance of 50 and the backend one 10-priced gift, opens the panel for peer "u2",
 * and waits until the balance and a clickable Send show. After one tap it expects the balance at
 * 40 on screen and in the backend, plus a single sent record.
 */
package com.pk.feature.chat.room.gift_panel

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.MediaFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HiltHost
import unnamed.amy
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.texts
import unnamed.windowNodes

/** The direct chat's gift panel sends a gift to the chat's peer alone. */
@RunWith(RobolectricTestRunner::class)
class ChatRoomGiftPanelFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * A node counts as pressable only if it has the text and an OnClick action. A Send label that
     * shows before its action is attached does not count.
     */
    private fun pressable(text: String) = windowNodes().any { text in it.texts() && SemanticsActions.OnClick in it.config }

    @Test
    fun aGiftSentFromTheChatsPanelSpendsTheBalanceAndReachesThePeer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "chat-gift-test")
        // 50 minus the Rose's price of 10 gives the 40 the test later waits for and asserts.
        backend.gachaStore.balances["u1"] = 50
        backend.vroomStore.gifts += GiftData(7, giftName = "Rose", giftPrice = 10, imageUrl = "rose.png", animateType = MediaFormat.PNG, animateUrl = "", number = null)
        // The panel is shown on the set-up activity for peer "u2", which the sent record must
        // name.
        ChatRoomGiftPanelFragment.show(controller.setup().get(), "u2")
        settleWindows { windowNodes().any { "Blue diamonds: 50" in it.texts() } && pressable("Send") }
        // This takes the first Send node that is clickable, skipping any plain text node with the
        // same label.
        tap(windowNodes().first { "Send" in it.texts() && SemanticsActions.OnClick in it.config })
        settleWindows { windowNodes().any { "Blue diamonds: 40" in it.texts() } }
        assertEquals(40, backend.gachaStore.balances["u1"])
        // single() requires exactly one send record, so a double send fails here.
        val sent = backend.walls.sent.single()
        assertEquals("u2" to 1, sent.toUserId to sent.count)
    }
}
