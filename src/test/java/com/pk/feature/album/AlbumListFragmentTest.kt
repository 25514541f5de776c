/*
 * Runs SplashActivity with Amy as the backend's current user and drives album screens through
 * their Compose semantics. The tests cover listing another player's albums from the profile,
 * opening an album to appeal and delete items, uploading a recording, and renaming an album. Each
 * test saves Amy's auth data through AuthStateHolder before setup, then opens a screen in
 * android.R.id.content with a navigator. nodes lays out a fragment's Compose content and returns
 * its semantics nodes, await polls their texts, and click runs the OnClick of a text's node or
 * nearest clickable ancestor. The checks cover both the screen texts and the backend's gachaStore.
 */
package com.pk.feature.album

import android.os.Looper
import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import android.preference.PreferenceManager
import com.pk.data.network.response.AuthData
import com.pk.data.network.response.NetworkAlbumItem
import com.pk.data.serialize.AlbumItemReviewStatus
import com.pk.data.serialize.AlbumItemType
import com.pk.data.serialize.AlbumLevel
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.splash.SplashActivity
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlbumNavigator
import unnamed.AuthStateHolder
import unnamed.PlayerProfileNavigator
import unnamed.SharedPreferencesAuthStore
import unnamed.amy
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/**
 * A player's profile opens their album list (the album click), which lists the stand-in's albums of
 * that player; an album opened from the list shows its items, and its owner deletes some.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumListFragmentTest {
    /**
     * The current user is set as the test object is built, before any test body runs.
     */
    private val backend = startBackend().apply { currentUser = amy() }
    /**
     * buildActivity only makes the controller. The activity is created at setup() inside each
     * test, after the auth and backend data are in place.
     */
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    private fun FragmentActivity.nodes(tag: String): List<SemanticsNode> {
        // idle runs every task queued on the main looper, so posted state changes and fragment
        // transactions apply before the nodes are read.
        shadowOf(Looper.getMainLooper()).idle()
        // A fragment not yet added gives an empty list, so await keeps polling instead of failing.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return emptyList()
        // The first child of the fragment's root view must be the Compose view; the cast below
        // fails otherwise.
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return emptyList()
        // Robolectric draws no frame, so the content is measured (and its rows composed) here.
        view.forceLayout()
        // The view is measured exactly at its current size and laid out at its current bounds, so
        // only the layout pass is forced and the size does not change.
        view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
        view.layout(view.left, view.top, view.right, view.bottom)
        // Without merging, each text keeps its own node, so text() sees one label per node and
        // click can climb the tree from that node.
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * A node's Text is a list, joined here with ", "; a node without text gives null.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Polls up to 100 times, 50 ms apart (about five seconds). It returns the latest texts whether
     * or not done held, so the caller's assertion shows what was on screen.
     */
    private fun FragmentActivity.await(tag: String, done: (List<String?>) -> Boolean): List<String?> {
        for (i in 1..100) {
            if (done(nodes(tag).map { it.text() })) break
            Thread.sleep(50)
        }
        return nodes(tag).map { it.text() }
    }

    @Test
    fun theProfilesAlbumClickListsThatPlayersAlbums() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Amy is signed in (a guest is asked to sign in instead).
        val me = backend.currentUser!!.id
        // The auth store reads with a Json that ignores unknown keys. The saved AuthData holds
        // Amy's id and a token the backend issued for it.
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        backend.seenUsers["p1"] = plainUser("bob", "p1", nickname = "Bob")
        // The key pairs the player id with the album level's value. Here p1's public album gets
        // two published images, "a" and "b".
        backend.gachaStore.albumItems["p1" to AlbumLevel.Public.value] = CopyOnWriteArrayList(
            listOf("a", "b").map { NetworkAlbumItem(it, "https://img/$it", AlbumItemReviewStatus.Published, AlbumItemType.Image) },
        )
        // A Level1 title gives p1 a second album, shown as "Sweet".
        backend.gachaStore.albumTitles["p1" to AlbumLevel.Level1.value] = "Sweet"
        val activity = controller.setup().get()
        PlayerProfileNavigator().open(activity.supportFragmentManager, android.R.id.content, "p1")
        activity.await("PlayerProfileFragment") { "Albums" in it }
        val albums = activity.nodes("PlayerProfileFragment").first { it.text() == "Albums" }
        // The click action is invoked directly on the "Albums" node, as a tap would.
        albums.config[SemanticsActions.OnClick].action!!.invoke()
        // The albums come from the stand-in: the public one with its two photos, the locked likability one.
        val shown = activity.await("AlbumListFragment") { "Sweet" in it }
        // "2/30" carries the public album's two photos. The list of shown texts serves as the
        // failure message.
        assertTrue(shown.toString(), "Public" in shown && "2/30" in shown && "Sweet" in shown && "Unlock: 100 points" in shown)
    }

    /** Clicks the node showing [text], or the clickable row or cell holding it. */
    private fun FragmentActivity.click(tag: String, text: String) {
        // first throws if no node shows exactly this text.
        var node: SemanticsNode? = nodes(tag).first { it.text() == text }
        // Climbs parents until a node has OnClick, since a text often sits inside a clickable row.
        // With no such ancestor, node ends null and the !! below throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun anOpenedAlbumShowsItsItemsAndItsOwnerAppealsARejectedOneAndDeletes() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val me = backend.currentUser!!.id
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        val items = CopyOnWriteArrayList(
            listOf(
                NetworkAlbumItem("a", "https://img/a", AlbumItemReviewStatus.UnderReview, AlbumItemType.Image),
                NetworkAlbumItem("v", "https://voice/v", AlbumItemReviewStatus.Published, AlbumItemType.Audio),
                NetworkAlbumItem("r", "https://img/r", AlbumItemReviewStatus.Rejected, AlbumItemType.Image),
            ),
        )
        // The backend holds this same list object, so changes it makes show in items later in the
        // test.
        backend.gachaStore.albumItems[me to AlbumLevel.Public.value] = items
        val activity = controller.setup().get()
        AlbumNavigator().open(activity.supportFragmentManager, android.R.id.content, me)
        activity.await("AlbumListFragment") { "Public" in it }
        activity.click("AlbumListFragment", "Public")
        // The album shows the stand-in's items: the photo under review and the audio.
        val shown = activity.await("AlbumFragment") { "Audio" in it }
        // The rejected item shows as "Violation".
        assertTrue(shown.toString(), "Under review" in shown && "Audio" in shown && "Violation" in shown)
        fun click(text: String) = activity.click("AlbumFragment", text)
        // Tapping the rejected photo appeals it.
        click("Violation")
        activity.await("AlbumFragment") { "Under appeal" in it }
        // The backend has changed the rejected item itself to UnderAppeal.
        assertEquals(AlbumItemReviewStatus.UnderAppeal, items.first { it.id == "r" }.status)
        // Edit brings up the Delete action, which the next wait checks for.
        click("Edit")
        activity.await("AlbumFragment") { "Delete" in it }
        // Picking the audio and deleting removes it on the stand-in and from the album.
        click("Audio")
        click("Delete")
        val after = activity.await("AlbumFragment") { "Audio" !in it }
        // Only the audio item is removed from the backend's list, and "a" and "r" keep their
        // order.
        assertEquals(listOf("a", "r"), items.map { it.id })
        // "Edit" shows again after the deletion, next to the item still under review.
        assertTrue(after.toString(), "Audio" !in after && "Under review" in after && "Edit" in after)
    }

    @Test
    fun aRecordingOfThreeSecondsOrMoreIsUploadedIntoTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val me = backend.currentUser!!.id
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        val activity = controller.setup().get()
        AlbumNavigator().open(activity.supportFragmentManager, android.R.id.content, me)
        activity.await("AlbumListFragment") { "Public" in it }
        activity.click("AlbumListFragment", "Public")
        activity.await("AlbumFragment") { "Record" in it }
        activity.click("AlbumFragment", "Record")
        activity.await("AlbumRecordingFragment") { "Record audio" in it }
        // The recorder is a device: its report is handed to the screen as it would send it.
        val recording = activity.supportFragmentManager.findFragmentByTag("AlbumRecordingFragment") as AlbumRecordingFragment
        // The file holds 64 bytes, 0 through 63.
        val file = java.io.File(app.cacheDir, "voice_test.m4a").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The first argument is the recording's length in seconds, with the file's path.
        recording.onRecordingFinished(2, file.path)
        // Under three seconds the recording is dropped: nothing to upload.
        assertTrue("Upload" !in activity.nodes("AlbumRecordingFragment").map { it.text() })
        // Five seconds is at least three, so this recording should offer Upload.
        recording.onRecordingFinished(5, file.path)
        activity.await("AlbumRecordingFragment") { "Upload" in it }
        activity.click("AlbumRecordingFragment", "Upload")
        // The file goes up and becomes an audio item of the album, under review.
        val shown = activity.await("AlbumFragment") { "Audio" in it }
        // orEmpty turns a missing album into an empty list, so the assertion below reports the
        // list instead of a null error.
        val items = backend.gachaStore.albumItems[me to AlbumLevel.Public.value].orEmpty()
        // Exactly one item must exist, an audio item under review.
        assertEquals(listOf(AlbumItemType.Audio to AlbumItemReviewStatus.UnderReview), items.map { it.type to it.status })
        assertTrue(shown.toString(), "Audio" in shown && "Under review" in shown)
    }

    @Test
    fun theOwnerRenamesTheOpenedAlbum() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val me = backend.currentUser!!.id
        AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(app)) { Json { ignoreUnknownKeys = true } })
            .save(AuthData(me, backend.issueToken(me), "r", false))
        val activity = controller.setup().get()
        AlbumNavigator().open(activity.supportFragmentManager, android.R.id.content, me)
        activity.await("AlbumListFragment") { "Public" in it }
        activity.click("AlbumListFragment", "Public")
        activity.await("AlbumFragment") { "Rename" in it }
        activity.click("AlbumFragment", "Rename")
        activity.await("AlbumTitleFragment") { "Save" in it }
        // The title field is the first node with a SetText action. Invoking it enters "Trip" as
        // typing would.
        activity.nodes("AlbumTitleFragment").first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Trip"))
        activity.click("AlbumTitleFragment", "Save")
        // The title is saved on the stand-in, and the album shows it.
        val shown = activity.await("AlbumFragment") { "Trip" in it }
        // The new title is stored under Amy's id paired with the public album's level value.
        assertEquals("Trip", backend.gachaStore.albumTitles[me to AlbumLevel.Public.value])
        assertTrue(shown.toString(), "Trip" in shown)
    }
}
