/*
 * Drives the followers list in Robolectric. The backend is given two users and one follow record,
 * my profile is opened in a HiltHost activity, its Followers entry is tapped, then the listed
 * follower is tapped, and the test waits for a chat fragment whose tag ends in that user's id.
 * Every lookup goes through node, which reads the merged semantics tree of a fragment's Compose
 * root. Teardown after each test closes the activity and stops the backend.
 */
package com.pk.feature.player_profile.relationship

import android.provider.Settings
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.pk.feature.my_profile.MyProfileFragment
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend
import unnamed.HiltHost

/** The signed-in user's followers, opened from my profile and paged from the backend stand-in; a tapped follower's chat opens. */
@RunWith(RobolectricTestRunner::class)
class RelationshipFragmentTest {
    /**
     * Both are created per test instance, so each test method gets its own backend from
     * startBackend; the activity is only built here and is set up inside the test.
     */
    private val backend = startBackend()
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    /**
     * JUnit runs this after every test, failing ones included, so neither the activity nor the
     * backend outlives its test.
     */
    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Returns null rather than throwing while the fragment or its view isn't there yet, so it can
     * be polled inside awaitMain; the tag defaults to the followers list.
     */
    private fun node(text: String, tag: String = "RelationshipFragment"): SemanticsNode? {
        val fragment = controller.get().supportFragmentManager.findFragmentByTag(tag) ?: return null
        val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return null
        // Robolectric draws no frame: the lazy list is measured (and its rows composed) here.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        // A lazy list composes only the rows that fit its laid-out bounds, so the root gets a
        // fixed full-screen size and is laid out as well as measured.
        view.layout(0, 0, 1080, 1920)
        // Merged nodes carry a row's texts together, and the match is by containment: a row whose
        // texts are A and B is found by a search for A.
        return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }?.contains(text) == true }
    }

    @Test
    fun theFollowersAreListedAndATappedOneOpensTheirChat() {
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The nicknames capitalize the ids, "me" → "Me" and "bob" → "Bob"; the list below is
        // polled for "Bob".
        listOf("me", "bob").forEach { backend.seenUsers[it] = plainUser(it, nickname = it.replaceFirstChar(Char::uppercase)) }
        // The single follow record sits under "bob" and holds "me"; the test expects it to put the
        // second user on the signed-in user's followers list.
        backend.follows["bob"] = ConcurrentHashMap.newKeySet<String>().apply { add("me") }
        // The signed-in user is the seeded "me" object, set before the activity is set up.
        backend.currentUser = backend.seenUsers["me"]
        val activity = controller.setup().get()
        // My profile's Followers entry opens the list.
        val profile = MyProfileFragment().apply { containerId = android.R.id.content }
        // commitNow attaches the fragment synchronously, so its view exists when node starts
        // polling for the Followers entry.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile, "MyProfileFragment").commitNow()
        awaitMain { node("Followers", "MyProfileFragment") != null }
        node("Followers", "MyProfileFragment")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The rows come from the backend, so the list is polled until the follower's row appears
        // before it is clicked.
        awaitMain { node("Bob") != null }
        node("Bob")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tag carries the tapped user's id, which shows the chat opened for this follower and
        // not another.
        awaitMain { activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_bob") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ChatRoomFragment_bob"))
    }
}
