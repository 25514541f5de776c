/*
 * Drives the app's real start under Robolectric, with the backend from startBackend answering the
 * app's requests. Before each test the manifest's content providers are created, so the App, its
 * generated component and the manifest's initializers are in place before SplashActivity runs.
 * Tests wait through idleUntil, settleWindows and awaitMain for work on other threads to reach the
 * main looper, then check the next started activity, dialogs, notifications, WorkManager state and
 * socket traffic. The splash controller is built for every test but set up only by the tests that
 * need it. close then ends its composition, the start's state, the default preferences and the
 * backend, in that order.
 */
package start

import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.FirebaseMessaging
import com.pk.playone.notification.service.FCMService
import org.junit.Assert.assertNotNull
import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.pk.data.network.response.AuthData
import com.pk.data.network.socket.request.SendMessageRequest
import com.pk.data.network.socket.request.SessionRequest
import com.pk.feature.chat.room.ChatRoomFragment
import com.pk.feature.splash.SplashActivity
import com.pk.playone.App
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import io.socket.client.IO
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pk.feature.splash.update.UpdateDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import unnamed.clickInWindows
import unnamed.closeCompose
import unnamed.settleWindows
import unnamed.windowTexts
import unnamed.idleUntil
import unnamed.startBackend
import unnamed.AppComponent
import unnamed.AuthStateHolder
import unnamed.ChatMessageSocket
import unnamed.SignedInState
import unnamed.SocketState
import unnamed.awaitMain
import unnamed.awaitNode
import unnamed.createManifestProviders
import unnamed.endStart
import unnamed.plainUser
import unnamed.semanticsNodes
import unnamed.tap
import unnamed.texts

/** The start, as the README's start command runs it: App with its component and the manifest's providers, then the splash, which opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    /**
     * buildActivity only makes the controller, so in a test that never calls setup the splash is
     * never created.
     */
    private val splash = Robolectric.buildActivity(SplashActivity::class.java)

    @Before
    fun startProcess() = createManifestProviders()

    @After
    fun close() {
        // As MainActivityTest: the splash's composition ends before the looper is cleared.
        splash.closeCompose()
        endStart()
        // commit writes synchronously, so preferences written during one test's start are gone
        // before the next test begins.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        backend.stop()
    }

    /** Lets the splash open the main screen: the intent it starts. */
    private fun mainIntent(): Intent? {
        splash.setup()
        var next: Intent? = null
        // nextStartedActivity removes each intent it returns, so the intent is kept in next rather
        // than read a second time.
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    @Test
    fun theAppStartsAndTheSplashOpensTheMainScreen() {
        assertTrue(app is App)
        assertEquals("com.pk.playone.ui.main.MainActivity", mainIntent()?.component?.className)
        // Past the version gate the splash starts the resource prefetch.
        val prefetch = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("PrefetchResourceWorker").get().single() }
        // The test waits till the work is finished, whether it succeeded, failed or was cancelled,
        // and then requires success.
        idleUntil { prefetch().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, prefetch().state)
    }

    /** A direct message's push after the start: the start's WorkManager runs NotificationSetupWorker, which shows it; its tap opens that chat. */
    @Test
    fun aChatPushIsShownAndItsTapOpensTheChat() {
        mainIntent()
        // The pushed data marks a direct message from user u7; the service started by the delivery
        // is then built from the intent it used and given one start command.
        FirebaseMessaging.getInstance().deliver(mapOf("type" to "t", "title" to "Orrin Pell", "content" to "Up for a match tonight?",
            "content_type" to "message", "deeplink" to "message", "user_id" to "u7"))
        Robolectric.buildService(FCMService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val manager = app.getSystemService(NotificationManager::class.java)
        var shown: Notification? = null
        // The test polls the notification manager till a notification with the sender's title
        // appears.
        idleUntil { shown = shadowOf(manager).allNotifications.find { it.extras.getString(Notification.EXTRA_TITLE) == "Orrin Pell" }; shown != null }
        // The shadow unwraps the notification's PendingIntent to the Intent it holds, and
        // MainActivity is launched with that intent as a tap would launch it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown!!.contentIntent).savedIntent).setup()
        try {
            val fragments = main.get().supportFragmentManager
            // The chat room fragment is tagged with the user's id, so u7 gives
            // ChatRoomFragment_u7.
            idleUntil { fragments.findFragmentByTag("ChatRoomFragment_u7") != null }
            assertNotNull(fragments.findFragmentByTag("ChatRoomFragment_u7"))
        } finally {
            // The composition is closed in finally, so a failed wait does not leave the activity's
            // composition running into close.
            main.closeCompose()
        }
    }

    @Test
    fun aVersionBelowTheMinimumShowsTheForcedUpdateAndGoesNoFurther() {
        // The app is 1.0; the config asks for at least 1.1, and does not flag the update as forced.
        backend.minSupportedVersion = "1.1.0"
        backend.latestVersion = "1.2.0"
        splash.setup()
        var dialog: UpdateDialog? = null
        idleUntil { dialog = splash.get().supportFragmentManager.findFragmentByTag("UpdateDialog") as UpdateDialog?; dialog != null }
        assertTrue(dialog!!.forceUpdate)
        assertFalse(dialog!!.isCancelable)
        // No activity is started; the splash stops at the dialog.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anOfferedUpdatePutOffGoesOnToTheMainScreen() {
        backend.latestVersion = "1.2.0"
        splash.setup()
        // The test waits for a window whose texts include Later, the put-off button of the
        // optional update dialog.
        settleWindows { "Later" in windowTexts() }
        // Until Later is clicked, the splash starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        clickInWindows("Later")
        var next: Intent? = null
        idleUntil { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals("com.pk.playone.ui.main.MainActivity", next?.component?.className)
    }

    /**
     * Amy signs in after the start, as a sign-in does (her auth data saved, the state signed in): the
     * start's MessageSocketInitializer connects her message socket. Bob, on his own socket, opens a
     * chat with her and writes; she opens it from the Chat tab and answers, which reaches Bob's
     * socket, and his reply shows in her open chat.
     */
    @Test
    fun aUserSignedInAfterTheStartChatsOnTheMessageSocket() {
        // The main screen is launched with the intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent()).setup()
        backend.currentUser = plainUser("amy", id = "u1", nickname = "Amy")
        // The app's generated component is cast to AppComponent to reach the live auth holder and
        // the socket it provides.
        val component = (app as App).generatedComponent() as AppComponent
        val auth = component.authStateHolderProvider.get() as AuthStateHolder
        // The access token is issued by the backend for u1, so the socket's connection is accepted
        // for that id.
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        // feedViewModelProvider's instance is cast to ChatMessageSocket; the cast fails if the
        // provider yields another type.
        val socket = component.feedViewModelProvider.get() as ChatMessageSocket
        // The second socket joins the /msg namespace of the same host with its own token in the
        // query, and forceNew keeps it from sharing a manager with any earlier socket.
        val bob = IO.socket(app.getString(R.string.default_api_host).trimEnd('/') + "/msg", IO.Options().apply { query = "token=${backend.issueToken("u2")}"; forceNew = true })
        val bobReceived = CopyOnWriteArrayList<String>()
        // Events arrive on socket.io threads, so a CopyOnWriteArrayList takes the payloads without
        // locking.
        bob.on("on/message/update") { bobReceived += it[0].toString() }
        try {
            // The second socket connects only after the app's socket is READY, so the session and
            // messages it sends have a live receiver.
            awaitMain { socket.messageSvrRealState.value == SocketState.READY }
            bob.connect()
            // The session request goes from b0 to u1; the backend records it, and its id is sent
            // with every later message.
            bob.emit("post/session", Json.encodeToString(SessionRequest.serializer(), SessionRequest("b0", "Bob", "b.png", "u1", "Amy", "a.png")))
            awaitMain { backend.chatSessions.isNotEmpty() }
            val session = backend.chatSessions.single().id
            fun bobSends(id: String, text: String) =
                bob.emit("post/session/message", Json.encodeToString(SendMessageRequest.serializer(), SendMessageRequest(id, session, "Bob", "b.png", text, "text", null)))
            bobSends("b1", "hi Amy")

            val tab = { main.get().window.decorView }
            // The Chat tab is the node whose texts are exactly the one word Chat.
            tap(awaitNode(tab) { it == listOf("Chat") })
            awaitNode(tab) { "hi Amy" in it }
            // The conversation row is the first clickable node with a text naming the sender.
            tap(semanticsNodes(tab()).first { node -> node.texts().any { "Bob" in it } && SemanticsActions.OnClick in node.config })
            val room = { main.get().supportFragmentManager.fragments.filterIsInstance<ChatRoomFragment>().singleOrNull()?.view }
            awaitNode(room) { "hi Amy" in it }
            // The reply is typed by calling the SetText action of the room's single editable node.
            semanticsNodes(room()).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hello Bob"))
            tap(awaitNode(room) { it == listOf("Send") })
            // The test waits till the reply reaches the second socket as an on/message/update
            // event.
            awaitMain { bobReceived.any { "hello Bob" in it } }
            assertTrue(bobReceived.toString(), bobReceived.any { "hello Bob" in it })

            bobSends("b2", "are you there")
            awaitNode(room) { "are you there" in it }
        } finally {
            // The second socket is closed even when a wait fails, so its connection does not
            // outlive the test.
            bob.close()
            main.closeCompose()
        }
    }
}
