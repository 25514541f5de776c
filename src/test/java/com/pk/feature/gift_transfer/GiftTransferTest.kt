/*
 * Opens My Profile's gift transfer as Amy, who holds three roses in her bag, and selects the rose
 * before each test. A receiver is chosen by typing an account into the screen's text field and
 * letting the lookup run, and a transfer then goes through a confirm dialog. Each test checks the
 * toast, the dialog and both users' bags in the backend.
 */
package com.pk.feature.gift_transfer

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.pk.data.network.response.NetworkTradableBagGift
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.splash.SplashActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.MyProfileEventHandler
import unnamed.OpenGiftTransferEvent
import unnamed.amy
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.startBackend
import unnamed.tap

/** My Profile's gift transfer hands bag gifts to another user, as the stand-in's bags show. */
@RunWith(RobolectricTestRunner::class)
class GiftTransferTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Bob (u2) is known to the backend, so typing u2 finds him; any other account is not
        // found.
        backend.seenUsers["u2"] = plainUser("bob", "u2", nickname = "Bob")
        // Amy's bag holds one gift entry: id 7, the rose, with a count of 3 and a value of 10.
        backend.gifts.bagGifts["u1"] = CopyOnWriteArrayList(listOf(NetworkTradableBagGift(7, "rose.png", "Rose", 3, 10)))
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commitNow()
        // The transfer screen is opened by sending the profile's event straight to its handler,
        // not by tapping a button.
        runBlocking { MyProfileEventHandler(profile).onEvent(OpenGiftTransferEvent) }
        // The rose is selected in the screen before any test runs.
        tap(awaitNode(screen()) { "Rose" in it })
    }

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun screen(): () -> View? = { controller.get().supportFragmentManager.findFragmentByTag("GiftTransferFragment")?.view }

    /**
     * Null when no dialog is showing, which lets the unknown-account test assert that none opened.
     */
    private fun dialog(): () -> View? = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    /** Types [account] into the receiver field and lets the lookup's pause pass. */
    private fun typeAccount(account: String) {
        // The receiver field is the first node that accepts SetText, and its action is invoked
        // with the account.
        semanticsNodes(screen()()).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(account))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aTransferMovesTheGiftsToTheReceiversBag() {
        typeAccount("u2")
        awaitNode(screen()) { "Bob" in it }
        // + raises the amount from 1 to 2, which the dialog then shows as Rose x2.
        tap(awaitNode(screen()) { it == listOf("+") })
        tap(awaitNode(screen()) { it == listOf("Confirm transfer") })
        // Confirm unlocks once its five-second countdown has run.
        awaitNode(dialog()) { "Rose x2" in it }
        tap(awaitNode(dialog()) { it == listOf("Confirm transfer") })
        awaitNode(screen()) { "x1" in it }
        assertEquals("Gift transferred", ShadowToast.getTextOfLatestToast())
        // Amy keeps 3 − 2 = 1 rose, in the same bag entry.
        assertEquals(listOf(1), backend.gifts.bagGifts["u1"]!!.map { it.count })
        // Bob gets a new entry with the same id, picture, name and value and a count of 2.
        assertEquals(listOf(NetworkTradableBagGift(7, "rose.png", "Rose", 2, 10)), backend.gifts.bagGifts["u2"])
    }

    @Test
    fun anUnknownAccountIsRefusedAndNothingIsSent() {
        typeAccount("nobody")
        // Polls up to 100 times at 50 ms for the lookup's toast, reading the screen between polls.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(50).also { semanticsNodes(screen()()) } }
        assertEquals("Account not found", ShadowToast.getTextOfLatestToast())
        // With no receiver found, Confirm opens no dialog and nothing is sent.
        tap(awaitNode(screen()) { it == listOf("Confirm transfer") })
        semanticsNodes(screen()())
        assertNull(dialog()())
        assertEquals(listOf(3), backend.gifts.bagGifts["u1"]!!.map { it.count })
        // Bob gets no bag at all and Amy still holds all three roses.
        assertNull(backend.gifts.bagGifts["u2"])
    }
}
