/*
 * Drives the live room against a backend started for each test. Each test signs in (or stays a
 * guest), seeds the backend's stores, opens the room through its launcher and taps nodes in its
 * windows. It then checks both what is shown and what the backend recorded. The init block fixes
 * the device id and the current user, adds a gift with id 7 named Rose priced 10, and records user
 * u2 as Bob. amysRoom adds a room owned by u1, so the signed-in user is the streamer there. close
 * releases the compose content and stops the backend after each test.
 */
package com.pk.playone.ui.streaming_room.live_room

import android.content.DialogInterface
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import backend.HeldLiveRoom
import backend.addLiveRoom
import backend.banLiveUser
import backend.startLuckyDraw
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.MediaFormat
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.login.LoginActivity
import com.pk.playone.App
import java.time.Instant
import launcher.startLiveRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.amy
import unnamed.awaitNode
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.runFrames
import unnamed.settleWindows
import unnamed.startBackend
import unnamed.tap
import unnamed.windowNodes
import unnamed.windowTexts

/** The live room's tools: its lucky draw (joined by its gift, drawn at once by the streamer, and its result), its notice board and the streamer's member list. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private var room: ActivityController<LiveRoomActivity>? = null

    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "live-room-tools-test")
        backend.currentUser = amy()
        // The draws below are started with 7 as their last argument and the join button then names
        // Rose; the price of 10 is what takes the first test's balance from 50 to 40.
        backend.vroomStore.gifts += GiftData(7, giftName = "Rose", giftPrice = 10, imageUrl = "rose.png", animateType = MediaFormat.PNG, animateUrl = "", number = null)
        // Bob is the name the tests expect both for the participant added by hand and for the
        // banned user.
        backend.seenUsers["u2"] = plainUser("bob", id = "u2", nickname = "Bob")
    }

    @After
    fun close() {
        room?.closeCompose()
        backend.stop()
    }

    private fun signIn() {
        // Signs in through the app's own AuthStateHolder: the auth data is saved with a token
        // issued by this backend for u1, and only then is the state switched to signed in.
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
    }

    /** Amy's own live room, live9. */
    private fun amysRoom(): String {
        // The owner id u1 is the user signIn saves, so the signed-in viewer is this room's
        // streamer; the stream URL points at this backend's port.
        backend.liveStore.rooms["live9"] = HeldLiveRoom("live9", "u1", "Amy", "Amy's stage", "http://localhost:${backend.port}/live/live9.flv")
        return "live9"
    }

    /** Opens live room [roomId] as its launcher does. */
    private fun open(roomId: String): LiveRoomActivity {
        startLiveRoom(app, LiveRoomType.Normal, roomId, "test")
        // Stored in room so close can still shut the compose content when a test fails midway.
        room = Robolectric.buildActivity(LiveRoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return room!!.get()
    }

    /**
     * Searches the activity's decor view for a node with the given text and returns it for tap.
     */
    private fun node(activity: LiveRoomActivity, text: String) = awaitNode({ activity.window.decorView }) { text in it }

    @Test
    fun aViewerJoinsTheRoomsLuckyDrawBySendingItsGiftAndIsShownItsWinners() {
        signIn()
        // 50 less Rose's price of 10 gives the 40 checked after joining.
        backend.gachaStore.balances["u1"] = 50
        val roomId = backend.addLiveRoom("Night run", "Sam")
        backend.startLuckyDraw(roomId, "Lucky night", "Star badge", 1, 7)
        val activity = open(roomId)
        tap(node(activity, "Lucky draw"))
        settleWindows { "Send Rose to join" in windowTexts() }
        assertTrue("Reward: Star badge × 1" in windowTexts())
        clickInWindows("Send Rose to join")
        // The joined count is waited on before the store is read, so the balance and participant
        // checks run after the room has shown the join.
        settleWindows { "1 joined · 1 gifts" in windowTexts() }
        assertEquals(40, backend.gachaStore.balances["u1"])
        assertEquals(listOf("u1"), backend.liveDrawStore.draws.single().participants.toList())
        // Once its time is up the draw is drawn when next read, and the room tells its viewers, who see the winners.
        backend.liveDrawStore.draws.single().endTime = Instant.now().minusSeconds(1)
        tap(node(activity, "Lucky draw"))
        // With u1 the only participant and a reward count of 1, Amy is the only possible winner.
        settleWindows { "Winners" in windowTexts() && "Amy" in windowTexts() }
        assertEquals(listOf("u1"), backend.liveDrawStore.draws.single().winners.toList())
    }

    @Test
    fun aGuestOpeningTheDrawIsSentToSignInAndAShortBalanceOffersTheChargeScreen() {
        // No signIn yet, so the first tap must lead to LoginActivity; the balance of 5 is below
        // Rose's price of 10, so after signing in, the join ends in the shortfall dialog.
        backend.gachaStore.balances["u1"] = 5
        val roomId = backend.addLiveRoom("Night run", "Sam")
        backend.startLuckyDraw(roomId, "Lucky night", "Star badge", 1, 7)
        val activity = open(roomId)
        tap(node(activity, "Lucky draw"))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        signIn()
        tap(node(activity, "Lucky draw"))
        settleWindows { "Send Rose to join" in windowTexts() }
        clickInWindows("Send Rose to join")
        // Frames are run until the latest alert dialog is showing, so the dialog is read only once
        // it is up.
        runFrames { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Balance not enough", shadowOf(dialog).title)
        assertEquals("Recharge", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the button's handler start the charge screen before
        // nextStartedActivity is read.
        ShadowLooper.idleMainLooper()
        assertEquals(ChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The balance stays at 5 and the participant set stays empty: a short balance sends no
        // gift.
        assertEquals(5, backend.gachaStore.balances["u1"])
        assertTrue(backend.liveDrawStore.draws.single().participants.isEmpty())
    }

    @Test
    fun theStreamerDrawsNowAndSeesTheWinners() {
        signIn()
        val roomId = amysRoom()
        backend.startLuckyDraw(roomId, "Lucky night", "Star badge", 1, 7)
        // u2 is added straight to the draw's participants, so Bob is the only candidate and the
        // winner the test can expect.
        backend.liveDrawStore.draws.single().participants += "u2"
        val activity = open(roomId)
        tap(node(activity, "Lucky draw"))
        settleWindows { "Draw now" in windowTexts() }
        clickInWindows("Draw now")
        runFrames { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Draw the winners now? The draw ends at once.", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        settleWindows { "Winners" in windowTexts() && "Bob" in windowTexts() }
        // Once the draw is made, the streamer's Draw now button is no longer shown.
        assertTrue("Draw now" !in windowTexts())
        assertEquals(listOf("u2"), backend.liveDrawStore.draws.single().winners.toList())
    }

    @Test
    fun theStreamersNoticeIsSetForTheRoom() {
        signIn()
        val activity = open(amysRoom())
        node(activity, "Amy's stage")
        tap(node(activity, "Notice board"))
        settleWindows { "Save" in windowTexts() }
        // The last node with a SetText action is taken as the notice field, and its action is
        // invoked directly to enter the text.
        windowNodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Welcome all"))
        clickInWindows("Save")
        // The wait is on the backend's saved settings rather than the screen; the title check
        // after it shows that saving the notice kept the room's title.
        settleWindows { backend.liveDrawStore.settings["live9"]?.announce == "Welcome all" }
        assertEquals("Amy's stage", backend.liveDrawStore.settings["live9"]?.title)
    }

    @Test
    fun theStreamerUnbansAUserFromTheMemberList() {
        signIn()
        val roomId = amysRoom()
        // Bans are keyed by the room id paired with the scope string room, which is the key the
        // final check reads.
        backend.banLiveUser(roomId, "u2", "room")
        val activity = open(roomId)
        tap(node(activity, "Members"))
        settleWindows { "Bob" in windowTexts() }
        assertTrue("Banned from the room" in windowTexts())
        clickInWindows("Unban")
        // Bob leaving the list shows the unban was applied, after which the room's ban set must be
        // empty.
        settleWindows { "Bob" !in windowTexts() }
        assertTrue(backend.liveDrawStore.bans[roomId to "room"].orEmpty().isEmpty())
    }
}
