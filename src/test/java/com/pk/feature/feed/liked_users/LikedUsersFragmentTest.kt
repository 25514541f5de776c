/*
 * Builds a post liked by a second user and checks that tapping that user in LikedUsersFragment
 * opens PlayerProfileFragment for them. Setup calls the backend through a PostApi client and
 * switches backend.currentUser, so each request is made as the intended user. The liker is then
 * recorded in seenUsers, and the original user is restored before the activity starts. bobRow()
 * lays out the list again and searches its merged semantics tree on each call, and the test polls
 * it.
 */
package com.pk.feature.feed.liked_users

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
import com.pk.data.network.request.LikedFeedRequest
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.feature.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FeedPublishRequest
import unnamed.PostApi
import unnamed.amy
import unnamed.backendRetrofit
import unnamed.closeCompose
import unnamed.startBackend
import unnamed.ResultCallAdapterFactory

/** The users who like a post, as the feed opens the list: a row opens that user's profile through the injected navigator. */
@RunWith(RobolectricTestRunner::class)
class LikedUsersFragmentTest {
    private val backend = startBackend().apply { currentUser = amy() }
    private val controller = Robolectric.buildActivity(SplashActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun aLikerTappedOpensTheirProfile() {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android id (the app sends it as its device id); Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A PostApi client on the backend's Retrofit, so the seeded post and like go through the
        // same endpoints.
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        val amy = backend.currentUser!!
        // Published as the original user, who is kept in amy to be restored later.
        val post = runBlocking { posts.publishPost(FeedPublishRequest(content = "sunset")) }.getOrThrow().data
        // From here requests count as user u2, so the like below is made by u2.
        backend.currentUser = amy.copy(id = "u2", account = "bob", nickname = "Bob")
        runBlocking { posts.likePost(LikedFeedRequest(post.id)) }
        // The backend also records u2 in seenUsers before the original user becomes current again.
        backend.seenUsers["u2"] = backend.currentUser!!
        backend.currentUser = amy
        val activity = controller.setup().get()
        LikedUsersFragment.show(activity.supportFragmentManager, android.R.id.content, post.id)
        fun bobRow(): SemanticsNode? {
            shadowOf(Looper.getMainLooper()).idle()
            // Null until the fragment is attached, so polling can begin right after show().
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LikedUsersFragment>().firstOrNull() ?: return null
            val view = (fragment.view as? ViewGroup)?.getChildAt(0) ?: return null
            // Robolectric draws no frame, so the lazy list is measured (and its rows composed) here.
            view.forceLayout()
            view.measure(MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            // Only a node that both contains the text Bob and has a click action counts as the
            // row.
            return (view as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Bob" } == true && SemanticsActions.OnClick in it.config
            }
        }
        // The likers come from the stand-in on OkHttp's threads: wait for them.
        for (i in 1..100) {
            if (bobRow() != null) break
            Thread.sleep(50)
        }
        // The !! fails the test if the row never appeared within 100 tries 50 ms apart.
        bobRow()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the tag is missing or held by another kind of fragment.
        val profile = activity.supportFragmentManager.findFragmentByTag("PlayerProfileFragment") as PlayerProfileFragment
        // userId u2 shows that the tapped liker was passed on to the profile, not the current
        // user.
        assertEquals("u2", profile.userId)
    }
}
