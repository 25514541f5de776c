/*
 * Drives MainActivity's Compose UI through its semantics tree without a compose test rule. nodes
 * forces a measure and layout of a ComposeView's owner and returns the merged semantics nodes,
 * which texts, shows and described search and press clicks through a node's OnClick action.
 * openVoiceTab optionally stores sign-in data, sets up the activity and selects the Voice tab.
 * Each test then fills the backend, waits with runFrames for a condition, acts, and checks the
 * next started activity's intent or the fragment manager. The single activity controller of a test
 * instance is closed after each test, together with the backend.
 */
package com.pk.playone.ui.home_voice_room_list_tab

import android.provider.Settings
import android.view.View
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.playone.ui.main.MainActivity
import com.pk.playone.ui.main.search.SearchFragment
import com.pk.feature.login.LoginActivity
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.pk.feature.voice_room.VoiceRoomActivity
import com.pk.model.MainNavDest
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment
import androidx.preference.PreferenceManager
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import unnamed.AdPlacement
import unnamed.CreateVoiceRoomType
import unnamed.RoomSocketClient
import unnamed.VoiceRoomCloseEvent
import unnamed.VoiceRoomNotifier
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.composeView
import unnamed.startBackend
import unnamed.runFrames

/** The Voice tab shows the stand-in's rooms under their topics; a tapped room is entered. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomListTabTest {
    private val backend = startBackend()
    /**
     * Only built here; openVoiceTab or the test itself calls setup, after the backend and
     * preferences are filled.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
        // The notifier is one for the JVM and replays its latest event to each MainActivity that
        // resumes: the room launch left here would open the voice room in later tests' main screens.
        VoiceRoomNotifier.events.value = VoiceRoomCloseEvent
    }

    private fun nodes(root: ComposeView): List<SemanticsNode> {
        // The ComposeView's first child is its Compose owner view, which the cast to
        // ViewRootForTest below relies on.
        val owner = root.getChildAt(0)
        // Robolectric draws no frame, so the lazy lists are measured (and their items composed) here.
        // A view added after the last traversal (the on-air list) has no size yet: it takes the window's.
        owner.run {
            // A size of 0 falls back to the window's: an owner still 0 wide in a 1080-wide window
            // is measured at 1080, while one already laid out keeps its own width.
            val w = if (width > 0) width else rootView.width
            val h = if (height > 0) height else rootView.height
            // forceLayout makes measure and layout run again even when nothing was invalidated, so
            // lazy lists compose items that became visible since the last pass.
            forceLayout()
            measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
            // Keeps the view's current left and top and applies only the measured size.
            layout(left, top, left + w, top + h)
        }
        // With merging on, a clickable row's texts are joined into one node, which is why shows
        // and the tests split texts on ", ".
        return (owner as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** The texts shown on screen (the pager also lays out the pages beside the current one). */
    private fun texts(root: ComposeView) = nodes(root).filter { it.layoutInfo.isPlaced && it.boundsInRoot.left < root.rootView.width && it.boundsInRoot.right > 0 }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** Whether [text] shows, alone or merged into a clickable row's texts. */
    private fun shows(root: ComposeView, text: String) = texts(root).any { text in it.split(", ") }

    private fun press(root: ComposeView, text: String) {
        // Matches a node holding exactly this text. first throws if none is found, and the !!
        // fails if that node has no click action.
        nodes(root).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Sends the snapshot changes the click made, so recomposition sees them before the next
        // wait checks the screen.
        Snapshot.sendApplyNotifications()
    }

    private fun described(root: ComposeView, label: String) =
        nodes(root).firstOrNull { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun openVoiceTab(signedIn: Boolean): ComposeView {
        val app = RuntimeEnvironment.getApplication()
        if (signedIn) {
            // commit writes synchronously, so the auth data, with a token the backend issued for
            // u1, is stored before setup starts the activity.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "voice-tab-test")
        // The !! fails at once if the decor view holds no ComposeView.
        val root = composeView(controller.setup().get().window.decorView)!!
        // Runs the tasks posted during setup, so the first composition has settled before the
        // Voice tab is pressed.
        ShadowLooper.idleMainLooper()
        press(root, "Voice")
        return root
    }

    @Test
    fun theBannersAndTheFloatingAdOpenTheirLinksAndTheAdCloses() {
        backend.addBanner(AdPlacement.VOICE_ROOM_LIST_BANNER.location, "https://img.test/b1.png", "playone://banner-one")
        backend.addBanner(AdPlacement.VOICE_ROOM_LIST_BANNER.location, "https://img.test/b2.png", "playone://banner-two")
        // Two banners share the list placement and one ad uses the floating placement, so the test
        // can tell banner links from the floating ad's.
        backend.addBanner(AdPlacement.VOICE_ROOM_LIST_FLOATING.location, "https://img.test/f.png", "playone://floating")
        val root = openVoiceTab(signedIn = false)
        val activity = controller.get()
        // The banner and the ad load asynchronously, so clicks wait until both descriptions are in
        // the tree.
        runFrames { described(root, "Banner 1") != null && described(root, "Ad") != null }
        described(root, "Banner 1")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        // A banner click does not open its link itself; it starts MainActivity again with the link
        // in ad_link_redirect_data.
        assertEquals(MainActivity::class.java.name, started.component?.className)
        assertEquals("playone://banner-one", started.getStringExtra("ad_link_redirect_data"))
        described(root, "Ad")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("playone://floating", shadowOf(activity).nextStartedActivity.getStringExtra("ad_link_redirect_data"))

        // Closed, the floating ad leaves.
        press(root, "×")
        // The ad's node leaves the tree only after recomposition, so the assertion waits first.
        runFrames { described(root, "Ad") == null }
        assertEquals(null, described(root, "Ad"))
    }

    /** The tab's avatar opens My Profile through the main screen, which sends a guest to sign-in instead. */
    @Test
    fun theAvatarSendsAGuestToSignIn() {
        val root = openVoiceTab(signedIn = false)
        val activity = controller.get()
        // The avatar: the top bar's first picture, which has no label.
        fun avatar() = nodes(root).filter {
            // A candidate is a placed clickable node on screen with neither text nor description.
            SemanticsActions.OnClick in it.config && it.layoutInfo.isPlaced && it.boundsInRoot.left >= 0 &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }.minByOrNull { it.boundsInRoot.top * 100_000 + it.boundsInRoot.left }
        runFrames { avatar() != null }
        // Drains the activities started so far, so the next assertion sees only the avatar's
        // launch.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        avatar()!!.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // The guest is sent to sign-in without the profile fragment being added.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("MyProfileFragment"))
    }

    @Test
    fun theSearchIconOpensTheSearch() {
        val root = openVoiceTab(signedIn = false)
        runFrames { described(root, "My room") != null }
        // The search icon has no label: it is the top bar's clickable just before My room.
        val shown = nodes(root)
        // indexOfFirst gives -1 when the label is missing, which would make subList throw; the
        // wait above makes sure it is present.
        val myRoom = shown.indexOfFirst { "My room" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Nodes come in tree order, so the last clickable before My room is the icon just ahead of
        // it in the top bar.
        shown.subList(0, myRoom).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val activity = controller.get()
        runFrames { activity.supportFragmentManager.findFragmentByTag("search") is SearchFragment }
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("search") is SearchFragment)
    }

    @Test
    fun theOwnRoomIconOpensTheCreateScreenOrTheRoomTheUserOwns() {
        backend.currentUser = amy()
        val root = openVoiceTab(signedIn = true)
        val activity = controller.get()
        runFrames { described(root, "My room") != null }
        described(root, "My room")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // u1 owns no room yet, so the tap opens the create screen.
        runFrames { activity.supportFragmentManager.fragments.any { it is VoiceRoomCreateFragment } }
        assertEquals(true, activity.supportFragmentManager.fragments.any { it is VoiceRoomCreateFragment })

        // After a room owned by u1 is added, the same icon starts MainActivity naming that room
        // instead of the create screen.
        backend.voiceRooms["r7"] = buildJsonObject { put("id", "r7"); put("title", "Amy's room"); put("owner_user_id", "u1") }
        described(root, "My room")!!.config[SemanticsActions.OnClick].action!!.invoke()
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavDest.VoiceRoom("r7", CreateVoiceRoomType.CreateVoiceRoom), started.getParcelableExtra<MainNavDest>("MainNavDest"))
    }

    @Test
    fun theVoiceTabListsTheRoomsByTopicAndEntersATappedOne() {
        backend.currentUser = amy()
        listOf(Triple("r1", "Night talk", "Talk"), Triple("r2", "Sing along", "Music")).forEachIndexed { i, (id, title, topic) ->
            backend.voiceRooms[id] = buildJsonObject {
                // hot_point follows the index, so Sing along (1) is hotter than Night talk (0) and
                // comes first on the All page.
                put("id", id); put("title", title); put("topic", topic); put("active_members", 3); put("hot_point", i); put("owner_user_id", "u9")
            }
        }
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "voice-tab-test")
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!

        press(root, "Voice")
        // Waits for both a room title and the Music topic, so the rooms and the topic tabs have
        // both loaded before the texts are read.
        runFrames { shows(root, "Night talk") && shows(root, "Music") }
        val shown = texts(root)
        // All, then the topics of the rooms held; the All page lists every room, hottest first.
        assertEquals(listOf("All", "Talk", "Music"), shown.filter { it in setOf("All", "Talk", "Music") })
        // Splitting merged row texts lets titles inside clickable rows be found and compared in
        // their on-screen order.
        assertEquals(listOf("Sing along", "Night talk"), shown.flatMap { it.split(", ") }.filter { it == "Night talk" || it == "Sing along" })

        press(root, "Night talk")
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VoiceRoomActivity::class.java.name, started.component?.className)
        assertEquals("r1", started.getStringExtra("KEY_ROOM_ID"))
        assertEquals("VoiceRoomList", started.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE"))

        // The room opens on that intent and joins: its header shows the room's title, and its seats show.
        val room = Robolectric.buildActivity(VoiceRoomActivity::class.java, started).setup()
        try {
            val roomView = composeView(room.get().window.decorView)!!
            runFrames { shows(roomView, "Night talk") && shows(roomView, "Free") }
            assertEquals(true, shows(roomView, "Night talk"))
            assertEquals(true, shows(roomView, "Free"))
        } finally {
            // The room's socket client is disconnected before the room is closed, so it does not
            // stay connected after this test.
            RoomSocketClient.onSocketDisconnect(room.get().voiceSession.socketClient)
            room.closeCompose()
        }
    }

    @Test
    fun theRoomWithTheMostGiftsThisHourShowsOnTopAndOpensAsTheHoursTopRoom() {
        // The lists show Night talk first (the hotter room); this hour Sing along has the more gifts.
        listOf(Triple("r1", "Night talk", 1), Triple("r2", "Sing along", 0)).forEach { (id, title, hot) ->
            backend.voiceRooms[id] = buildJsonObject { put("id", id); put("title", title); put("hot_point", hot); put("owner_user_id", "u9") }
        }
        backend.roomHourlyPoints.add("r1", 100)
        // Hourly points rank the rooms the other way round from hot_point: Sing along has 300
        // against Night talk's 100.
        backend.roomHourlyPoints.add("r2", 300)
        val root = openVoiceTab(signedIn = false)
        val activity = controller.get()
        runFrames { described(root, "My room") != null }
        // The top room's row comes before the room lists.
        runFrames { texts(root).indexOfFirst { "Sing along" in it.split(", ") }.let { it >= 0 && it < texts(root).indexOfFirst { "Night talk" in it.split(", ") } } }
        press(root, "Sing along")
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("r2", started.getStringExtra("KEY_ROOM_ID"))
        // A room entered from the top-room row reports HourlyRanking as its entry type, not
        // VoiceRoomList.
        assertEquals("HourlyRanking", started.getStringExtra("KEY_VOICE_ROOM_ENTRY_TYPE"))
    }

    @Test
    fun theFollowedUsersOnAirOpenTheOnAirListWhoseRoomIsEnteredThroughTheMainScreen() {
        backend.currentUser = amy()
        backend.seenUsers["u2"] = plainUser("bo", "u2", nickname = "Bo")
        // u1 follows u2, and u2 owns r1, so Bo's room is the one listed as on air.
        backend.follows["u1"] = mutableSetOf("u2")
        backend.voiceRooms["r1"] = buildJsonObject { put("id", "r1"); put("title", "Bo's room"); put("owner_user_id", "u2") }
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "voice-tab-test")
        val activity = controller.setup().get()
        ShadowLooper.idleMainLooper()
        val root = composeView(activity.window.decorView)!!

        press(root, "Voice")
        runFrames { shows(root, "On air") }
        press(root, "On air")
        runFrames { activity.supportFragmentManager.fragments.any { it is OnAirVoiceRoomListFragment } }
        // The on-air list is its own fragment with its own ComposeView, so it is searched
        // separately from the main root; single throws unless exactly one such fragment exists.
        val list = composeView(activity.supportFragmentManager.fragments.filterIsInstance<OnAirVoiceRoomListFragment>().single().requireView())!!
        runFrames { shows(list, "Bo's room") }
        press(list, "Bo's room")
        runFrames { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Unlike the Voice tab's list, an on-air room is not started directly: MainActivity is
        // started with a MainNavDest naming the room and this source.
        assertEquals(MainNavDest.VoiceRoom("r1", CreateVoiceRoomType.OnAirVoiceRoomList), started.getParcelableExtra<MainNavDest>("MainNavDest"))
    }
}
