/*
 * Drives WebActivity under Robolectric the way the app reaches it. openPage asks WebNavigator to
 * start the page from a plain host activity, then builds WebActivity from the intent that host
 * recorded, and waits until a WebView is in its window. Each test then calls the activity's
 * jsInterface methods directly, as the page's script would. It checks the outcome through
 * Robolectric shadows: the loaded URL, the CompletionHandler answers, fragments added, activities
 * started and whether the activity is finishing. The controller field keeps the opened activity so
 * that close can tear it down after each test.
 */
package com.pk.feature.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pk.data.network.response.AuthData
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.model.MainNavDest
import com.pk.playone.ui.streaming_room.live_room.LiveRoomActivity
import launcher.EXTRA_ROOM_ID
import unnamed.CreateVoiceRoomType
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
import unnamed.WebNavigator
import org.json.JSONObject
import unnamed.amy
import unnamed.awaitMain
import unnamed.startBackend
import unnamed.closeCompose
import wendu.dsbridge.CompletionHandler
import unnamed.webView

/** The web page as WebNavigator opens it: it loads the URL, its bridge hands the page the signed-in user's token, the page's close call finishes it, and its redirects open their screens; a document chosen for its file request is handed to it. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * Null until openPage builds the WebActivity; close uses a safe call, so a test that never
     * reached that point has nothing to tear down.
     */
    private var controller: ActivityController<WebActivity>? = null

    @After
    fun close() {
        controller?.closeCompose()
    }

    /**
     * Order matters here. The device id is put in place first, and the host is set up before it
     * starts anything. WebActivity is then built from the exact intent WebNavigator started, so
     * whatever the navigator put in that intent reaches the activity.
     */
    private fun openPage(): WebActivity {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Robolectric records the intent the host starts instead of launching it, and the next
        // steps take that recorded intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebNavigator().openWebPage(host, "https://example.com/event")
        controller = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity)
        val activity = controller!!.setup().get()
        // The WebView is searched for in the window's view tree rather than assumed present right
        // after setup; awaitMain waits until the lookup finds one.
        awaitMain { webView(activity.window.decorView) != null }
        return activity
    }

    @Test
    fun thePageGetsTheSignedInTokenAndItsCloseCallFinishesIt() {
        val activity = openPage()
        assertEquals("https://example.com/event", shadowOf(webView(activity.window.decorView)).lastLoadedUrl)

        // The token is saved through the activity's own AuthKeeper, so nativeGetAccessToken
        // answers with what was just stored. The list collects every handler call, so a second
        // answer would fail the comparison with the one-element list.
        activity.jsInterface.authKeeper.saveAuthData(AuthData("u1", "token-1", "refresh-1", false))
        val answers = mutableListOf<String>()
        activity.jsInterface.nativeGetAccessToken("{}", CompletionHandler { answers += it })
        assertEquals(listOf("token-1"), answers)

        // isFinishing is awaited before it is asserted, which allows the close to take effect
        // after the bridge call has returned.
        activity.jsInterface.nativeCloseWebView("{}")
        awaitMain { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** The page's nativeGetUserInfo, through the bridge the page is given, answers with the signed-in user as the stand-in holds them. */
    @Test
    fun thePageGetsTheSignedInUsersInfo() {
        // The backend is stopped in finally, so a failed assertion does not leave it running into
        // the next test.
        val backend = startBackend()
        try {
            backend.currentUser = amy()
            val activity = openPage()
            // The token is issued by the backend for u1, so the profile request behind
            // nativeGetUserInfo is answered with the current user set just above.
            activity.jsInterface.authKeeper.saveAuthData(AuthData("u1", backend.issueToken("u1"), "refresh-1", false))
            val answers = mutableListOf<String>()
            activity.jsInterface.nativeGetUserInfo("{}", CompletionHandler { answers += it })
            // Unlike the token answer, this one arrives later, so the test waits until the handler
            // has been called before reading it.
            awaitMain { answers.isNotEmpty() }
            val answer = JSONObject(answers.single())
            // The keys are read in the order of the key list, so the expected list must follow
            // that order: u1, Amy, a.png.
            assertEquals(listOf("u1", "Amy", "a.png"), listOf("userId", "userName", "userAvatar").map(answer::getString))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun thePagesRedirectsOpenAProfileOverItAndHomeOnTheMainScreen() {
        val activity = openPage()
        // A profile redirect stays inside this activity: it adds a PlayerProfileFragment tagged
        // with its class name, carrying the userId from the message.
        activity.jsInterface.nativeRedirectToProfilePage("""{"userId":"u7"}""")
        awaitMain { activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") != null }
        assertEquals("u7", (activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") as PlayerProfileFragment).userId)

        activity.jsInterface.nativeRedirectTo("""{"destination":"home"}""")
        // The wait only peeks, so the intent stays queued for nextStartedActivity to take on the
        // next line.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The home destination instead starts another activity and passes the destination string
        // on as its WEB_REDIRECT_DEST extra.
        assertEquals("home", shadowOf(activity).nextStartedActivity.getStringExtra("WEB_REDIRECT_DEST"))
    }

    /** The page's room and group calls: a voice room and a group open through the main screen (the page closes for the room), a live room opens its screen. */
    @Test
    fun thePagesRoomAndGroupCallsOpenThem() {
        val activity = openPage()
        activity.jsInterface.nativeRedirectToGroupConversation("""{"groupId":"g7"}""")
        // Each wait peeks and the assertion then consumes the intent, so the queue is empty before
        // the next call. Without that, the next wait would return at once on the old intent.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The group is not opened here. The started intent carries MainNavDest.Group with g7 and
        // false for the main screen to act on.
        assertEquals(MainNavDest.Group("g7", false), shadowOf(activity).nextStartedActivity.getParcelableExtra<MainNavDest>("MainNavDest"))

        activity.jsInterface.nativeRedirectToLiveRoom("""{"roomId":"l3","liveUserId":"u3"}""")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val live = shadowOf(activity).nextStartedActivity
        // The live room, by contrast, starts LiveRoomActivity directly, with l3 as its
        // EXTRA_ROOM_ID.
        assertEquals(LiveRoomActivity::class.java.name, live.component?.className)
        assertEquals("l3", live.getStringExtra(EXTRA_ROOM_ID))

        activity.jsInterface.nativeRedirectToVoiceRoom("""{"roomId":"r5"}""")
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainNavDest.VoiceRoom("r5", CreateVoiceRoomType.Web), shadowOf(activity).nextStartedActivity.getParcelableExtra<MainNavDest>("MainNavDest"))
        // The voice room call also finishes the page, checked right after its intent has been
        // taken.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aDocumentChosenForThePagesFileRequestIsHandedToIt() {
        val activity = openPage()
        // The page's WebChromeClient is called directly, as the WebView would call it for a file
        // input. Each answer is recorded as a list of strings, or null when no URIs come back.
        val page = webView(activity.window.decorView)!!
        val answers = mutableListOf<List<String>?>()
        // FileChooserParams are passed as null, so the client has to open its chooser without
        // them.
        shadowOf(page).webChromeClient.onShowFileChooser(page, { uris -> answers += uris?.map { it.toString() } }, null)
        // The chooser is started for a result, and the pending request is taken so its result can
        // be fed back to the same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)

        // RESULT_OK with one data URI comes back to the callback as a one-element list. A second
        // callback would add another entry and fail the check.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/photo.png")))
        assertEquals(listOf(listOf("content://docs/photo.png")), answers)
    }
}
