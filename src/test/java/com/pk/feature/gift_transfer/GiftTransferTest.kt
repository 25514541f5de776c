package com.pk.feature.gift_transfer

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import unnamed.closeCompose
import unnamed.composeViews
import unnamed.plainUser
import unnamed.startBackend

/** My Profile's gift transfer hands bag gifts to another user, as the stand-in's bags show. */
@RunWith(RobolectricTestRunner::class)
class GiftTransferTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @Before
    fun open() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        backend.seenUsers["u2"] = plainUser("bob", "u2", nickname = "Bob")
        backend.gifts.bagGifts["u1"] = CopyOnWriteArrayList(listOf(NetworkTradableBagGift(7, "rose.png", "Rose", 3, 10)))
        val activity = controller.setup().get()
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commitNow()
        runBlocking { MyProfileEventHandler(profile).onEvent(OpenGiftTransferEvent) }
        tap(await(screen()) { "Rose" in it })
    }

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun screen(): () -> View? = { controller.get().supportFragmentManager.findFragmentByTag("GiftTransferFragment")?.view }

    private fun dialog(): () -> View? = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    private fun nodes(view: View?): List<SemanticsNode> {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return view?.let(::composeViews).orEmpty().flatMap {
            val root = it.getChildAt(0) as ViewRootForTest
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The first node of [view] whose texts meet [match], once one shows (up to ten seconds). */
    private fun await(view: () -> View?, match: (List<String>) -> Boolean): SemanticsNode {
        repeat(200) {
            nodes(view()).firstOrNull { match(it.texts()) }?.let { return it }
            Thread.sleep(50)
        }
        error("not shown: ${nodes(view()).map { it.texts() }}")
    }

    private fun tap(node: SemanticsNode) {
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
    }

    /** Types [account] into the receiver field and lets the lookup's pause pass. */
    private fun typeAccount(account: String) {
        nodes(screen()()).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(account))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    @Test
    fun aTransferMovesTheGiftsToTheReceiversBag() {
        typeAccount("u2")
        await(screen()) { "Bob" in it }
        tap(await(screen()) { it == listOf("+") })
        tap(await(screen()) { it == listOf("Confirm transfer") })
        // Confirm unlocks once its five-second countdown has run.
        await(dialog()) { "Rose x2" in it }
        tap(await(dialog()) { it == listOf("Confirm transfer") })
        await(screen()) { "x1" in it }
        assertEquals("Gift transferred", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(1), backend.gifts.bagGifts["u1"]!!.map { it.count })
        assertEquals(listOf(NetworkTradableBagGift(7, "rose.png", "Rose", 2, 10)), backend.gifts.bagGifts["u2"])
    }

    @Test
    fun anUnknownAccountIsRefusedAndNothingIsSent() {
        typeAccount("nobody")
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) Thread.sleep(50).also { nodes(screen()()) } }
        assertEquals("Account not found", ShadowToast.getTextOfLatestToast())
        tap(await(screen()) { it == listOf("Confirm transfer") })
        nodes(screen()())
        assertNull(dialog()())
        assertEquals(listOf(3), backend.gifts.bagGifts["u1"]!!.map { it.count })
        assertNull(backend.gifts.bagGifts["u2"])
    }
}
