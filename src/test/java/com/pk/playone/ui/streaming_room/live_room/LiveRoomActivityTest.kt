package com.pk.playone.ui.streaming_room.live_room

import android.content.DialogInterface
import android.content.Intent
import android.app.AppOpsManager
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.pk.data.network.response.GiftData
import com.pk.data.serialize.LiveRoomType
import com.pk.data.serialize.MediaFormat
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.login.LoginActivity
import com.pk.feature.web.WebActivity
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.streaming_room.live_room.pip.LiveRoomPipActivity
import com.pk.playone.ui.streamer_vtuber.presentation.live_room.audience.VTuberAudienceLiveRoomActivity
import com.pk.playone.ui.streaming_room.live_room.service.LiveRoomForegroundService
import backend.addLiveRoom
import backend.endLive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.shadows.ShadowToast
import com.pk.data.network.response.AuthData
import com.pk.playone.App
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.SignedInState
import unnamed.amy
import unnamed.awaitMain
import unnamed.plainUser
import unnamed.awaitNode
import unnamed.closeCompose
import unnamed.runFrames
import unnamed.semanticsNodes
import unnamed.settleWindows
import unnamed.texts
import unnamed.webView
import unnamed.windowNodes
import unnamed.startBackend
import unnamed.tap

/** Amy opens Sam's live room from a web page's redirect, the page opened from the main screen: the room and its streamer show and its service starts; a gift she sends Sam from the room's panel spends her diamonds, and its Top up opens the charge screen; Full screen turns the room to landscape and back; a VTuber room opens in its audience screen; her comment, and another viewer's, shows in the room, and a tap on a commenter's name opens their card; Mini shows the stream in picture-in-picture (a device without it is told; with it switched off its settings open); a room not live, or whose live ends while watched, is told. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private var room: ActivityController<LiveRoomActivity>? = null
    private var web: ActivityController<WebActivity>? = null
    private var main: ActivityController<MainActivity>? = null
    private var vtuber: ActivityController<VTuberAudienceLiveRoomActivity>? = null
    private var pip: ActivityController<LiveRoomPipActivity>? = null

    init {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "live-room-test")
        backend.currentUser = amy()
    }

    @After
    fun close() {
        room?.closeCompose()
        web?.closeCompose()
        main?.closeCompose()
        vtuber?.closeCompose()
        pip?.closeCompose()
        backend.stop()
    }

    /** Opens live room [roomId] as its launcher does, with the intent it starts. */
    private fun open(roomId: String): LiveRoomActivity {
        startLiveRoom(app, LiveRoomType.Normal, roomId, "test")
        val intent = shadowOf(app).nextStartedActivity
        room = Robolectric.buildActivity(LiveRoomActivity::class.java, intent).setup()
        return room!!.get()
    }

    private fun node(activity: LiveRoomActivity, text: String) = awaitNode({ activity.window.decorView }) { text in it }

    /** From the program's start: the main screen is handed a banner's web link, whose page redirects to Sam's live room. */
    @Test
    fun aBannersPageRedirectsFromTheMainScreenToTheLiveRoomWhichShowsItsDataAndCommentsAsTheyArriveAndStartsItsService() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("ad_link_redirect_data", "https://example.com/event")).setup()
        val home = main!!.get()
        awaitMain { shadowOf(home).peekNextStartedActivity() != null }
        web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val page = web!!.get()
        awaitMain { webView(page.window.decorView) != null }
        page.jsInterface.nativeRedirectToLiveRoom("""{"roomId":"$roomId","liveUserId":"streamer-$roomId"}""")
        awaitMain { shadowOf(page).peekNextStartedActivity() != null }
        room = Robolectric.buildActivity(LiveRoomActivity::class.java, shadowOf(page).nextStartedActivity).setup()
        val activity = room!!.get()
        node(activity, "Night run")
        node(activity, "Sam")
        node(activity, "1 watching")
        assertEquals(LiveRoomForegroundService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // Bob's bullet comment shows as it arrives on the room's socket.
        bobComments(activity, roomId)
        node(activity, "Bob:")
    }

    /** The service the room starts shows the room's title and streamer while it is watched, and stops when the live ends. */
    @Test
    fun theRoomsServiceShowsItsTitleAndStreamerInTheForegroundAndStopsWhenTheLiveEnds() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        node(activity, "Sam")
        val started = Robolectric.buildService(LiveRoomForegroundService::class.java, shadowOf(app).nextStartedService).create()
        // The service hears the live's end on a collector it starts from an IO thread, beside the room screen's own, and
        // the end is not replayed to a collector that comes later: the live ends once the service listens.
        val closed = started.get().liveSocketManager.roomClosedFlow() as MutableSharedFlow<Unit>
        val listening = closed.subscriptionCount.value
        val service = started.startCommand(0, 1).get()
        awaitMain { shadowOf(service).lastForegroundNotification != null && closed.subscriptionCount.value > listening }
        val shown = shadowOf(shadowOf(service).lastForegroundNotification)
        assertEquals("Night run" to "Sam", shown.contentTitle to shown.contentText)
        backend.endLive(roomId)
        awaitMain { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun aGiftSentFromTheRoomsPanelSpendsTheBalanceAndReachesTheStreamer() {
        backend.gachaStore.balances["u1"] = 50
        backend.vroomStore.gifts += GiftData(7, giftName = "Rose", giftPrice = 10, imageUrl = "rose.png", animateType = MediaFormat.PNG, animateUrl = "", number = null)
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        tap(node(activity, "Gift"))
        settleWindows { windowNodes().any { "Blue diamonds: 50" in it.texts() } }
        // The panel's Send, over the room's own (the comment's).
        tap(windowNodes().last { "Send" in it.texts() && SemanticsActions.OnClick in it.config })
        settleWindows { windowNodes().any { "Blue diamonds: 40" in it.texts() } }
        assertEquals(40, backend.gachaStore.balances["u1"])
        val sent = backend.walls.sent.single()
        assertEquals("streamer-$roomId" to 1, sent.toUserId to sent.count)
    }

    @Test
    fun aVTuberRoomOpensInItsAudienceScreenShowingItsTitleAndStreamer() {
        startLiveRoom(app, LiveRoomType.VTuber, backend.addLiveRoom("Moon talk", "Luna"), "test")
        vtuber = Robolectric.buildActivity(VTuberAudienceLiveRoomActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val activity = vtuber!!.get()
        awaitNode({ activity.window.decorView }) { "Moon talk" in it }
        awaitNode({ activity.window.decorView }) { "Luna" in it }
    }

    @Test
    fun aCommentSentShowsInTheRoom() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        node(activity, "Sam")
        semanticsNodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello"))
        Snapshot.sendApplyNotifications()
        tap(node(activity, "Send"))
        node(activity, "Amy:")
        node(activity, "hello")
        assertEquals("hello", backend.liveStore.rooms[roomId]!!.comments.single()["content"]!!.jsonPrimitive.content)
    }

    /** Bob, watching room [roomId] on his own /live socket (with the chat token a join gives), sends "go Sam"; it shows in Amy's room. */
    private fun bobComments(activity: LiveRoomActivity, roomId: String) {
        backend.seenUsers["u2"] = plainUser("bob", id = "u2", nickname = "Bob")
        val token = backend.issueToken("u2").also { backend.liveStore.tokens[it] = roomId }
        val bob = io.socket.client.IO.socket(activity.getString(com.pk.playone.R.string.default_api_host).trimEnd('/') + "/live",
            io.socket.client.IO.Options().apply { query = "token=$token"; forceNew = true })
        try {
            bob.connect()
            awaitMain { bob.connected() }
            bob.emit("post/live/bullet_comment", """{"format":"text","client_id":"b1","content":"go Sam"}""")
            node(activity, "go Sam")
        } finally {
            bob.close()
        }
    }

    @Test
    fun aTapOnACommentersNameOpensTheirCardWithTheirNameWhoseFollowFollowsThem() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val auth = ((app as App).generatedComponent() as AppComponent).authStateHolderProvider.get() as AuthStateHolder
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        val activity = open(roomId)
        node(activity, "Sam")
        bobComments(activity, roomId)
        tap(node(activity, "Bob:"))
        settleWindows { windowNodes().any { "Bob" in it.texts() } }
        assertTrue(windowNodes().any { "Bob" in it.texts() })
        assertTrue(windowNodes().any { "bob" in it.texts() })
        // The card's Follow follows Bob on the server and turns to Following.
        tap(windowNodes().last { "Follow" in it.texts() })
        settleWindows { windowNodes().any { "Following" in it.texts() } }
        assertTrue(backend.follows["u1"].orEmpty().contains("u2"))
    }

    @Test
    fun aGuestTappingACommentersNameIsSentToSignIn() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        node(activity, "Sam")
        bobComments(activity, roomId)
        tap(node(activity, "Bob:"))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(windowNodes().none { "bob" in it.texts() })
    }

    @Test
    fun fullScreenTurnsTheRoomToLandscapeWhoseExitTurnsItBack() {
        val activity = open(backend.addLiveRoom("Night run", "Sam"))
        node(activity, "Sam")
        tap(node(activity, "Full screen"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        RuntimeEnvironment.setQualifiers("+land")
        room!!.configurationChange(app.resources.configuration)
        val landscape = room!!.get()
        // The room comes back as a new activity, which Robolectric's recreation leaves unattached.
        if (!landscape.window.decorView.isAttachedToWindow) room!!.visible()
        node(landscape, "Night run")
        tap(node(landscape, "Exit full screen"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, landscape.requestedOrientation)
    }

    @Test
    fun miniShowsTheRoomsStreamInPictureInPicture() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        node(activity, "Sam")
        tap(node(activity, "Mini"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LiveRoomPipActivity::class.java.name, intent.component?.className)
        pip = Robolectric.buildActivity(LiveRoomPipActivity::class.java, intent).setup()
        assertTrue(pip!!.get().isInPictureInPictureMode)
        assertEquals(backend.liveStore.rooms[roomId]!!.streamUrl, intent.getStringExtra(LiveRoomPipActivity.EXTRA_STREAM_URL))
    }

    @Test
    fun miniWithoutPictureInPictureIsToldOrOpensItsSettings() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, false)
        val activity = open(backend.addLiveRoom("Night run", "Sam"))
        node(activity, "Sam")
        tap(node(activity, "Mini"))
        assertEquals("This feature is not supported on this device.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // With the feature but the user's PiP switch off, the system's PiP settings open instead.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        tap(node(activity, "Mini"))
        assertEquals("android.settings.PICTURE_IN_PICTURE_SETTINGS", shadowOf(activity).nextStartedActivity?.action)
    }

    @Test
    fun topUpInTheRoomsGiftPanelOpensTheChargeScreen() {
        val activity = open(backend.addLiveRoom("Night run", "Sam"))
        tap(node(activity, "Gift"))
        settleWindows { windowNodes().any { "Top up" in it.texts() } }
        tap(windowNodes().last { "Top up" in it.texts() })
        settleWindows { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ChargeActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRoomNotLiveIsToldAndOkClosesIt() {
        val activity = open(backend.addLiveRoom("Night run", "Sam", live = false))
        runFrames { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("Notice", shadowOf(dialog).title)
        assertEquals("Sam is not live now.", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLiveEndedWhileWatchedIsToldAndOkClosesTheRoom() {
        val roomId = backend.addLiveRoom("Night run", "Sam")
        val activity = open(roomId)
        node(activity, "Sam")
        backend.endLive(roomId)
        runFrames { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals("The live stream has finished.", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
