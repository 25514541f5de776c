/*
 * Runs RecommendPlayerFragment for a signed-in user "me" with two recommended players placed in
 * the backend's newbees list. After adding the fragment, the test waits until the Follow all
 * button has a click action and an avatar node exists. It clicks the button and waits for the
 * activity to finish. It then expects the backend's follows for "me" to be exactly p1 and p2.
 */
package com.pk.feature.login.recommend_player

import unnamed.HiltHost
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import com.pk.data.network.response.RecommendNewPlayerData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.awaitMain
import unnamed.closeCompose
import unnamed.plainUser
import unnamed.startBackend

/** The sign-up's last step, injected by the app's components: the recommended players are followed at once and the sign-up ends. */
@RunWith(RobolectricTestRunner::class)
class RecommendPlayerFragmentTest {
    /**
     * p1 and p2, the first field of each entry, are the ids the follows assertion expects.
     */
    private val backend = startBackend().apply {
        currentUser = plainUser("me")
        newbees += listOf(RecommendNewPlayerData("p1", "p1.png", "Pia"), RecommendNewPlayerData("p2", "p2.png", "Pat"))
    }
    private val controller = Robolectric.buildActivity(HiltHost::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Null until the fragment's first child view is a Compose root; the first node in the merged
     * tree with this exact tag wins.
     */
    private fun node(fragment: RecommendPlayerFragment, tag: String): SemanticsNode? {
        val root = (fragment.view as? ViewGroup)?.getChildAt(0) as? ViewRootForTest ?: return null
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    }

    @Test
    fun followAllFollowsTheRecommendedPlayersAndEndsTheSignUp() {
        // A fixed ANDROID_ID is written before setup, so it is already in place when the activity
        // starts.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val activity = controller.setup().get()
        val fragment = RecommendPlayerFragment().apply { arguments = bundleOf("containerId" to android.R.id.content) }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "RecommendPlayerFragment").addToBackStack(null).commit()
        // The avatar check ties the click to the players being on screen, not only to the button
        // being clickable.
        awaitMain { node(fragment, "recommendFollowAll")?.config?.getOrNull(SemanticsActions.OnClick) != null && node(fragment, "recommendAvatar") != null }
        node(fragment, "recommendFollowAll")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Ending the sign-up finishes the host activity; that is the signal to check the backend.
        awaitMain { activity.isFinishing }

        // The comparison is by set, so the order of follows does not matter, and a duplicate
        // follow would not show.
        assertEquals(setOf("p1", "p2"), backend.follows["me"])
        assertTrue(activity.isFinishing)
    }
}
