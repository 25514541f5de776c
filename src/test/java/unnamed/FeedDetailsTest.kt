/*
 * Runs UI tests of a feed post's details inside MainActivity. Bob's post and comments are first
 * created through PostApi and BagGiftApi, and then the app starts with Amy signed in, or as a
 * guest. The Compose semantics trees of every ComposeView in the window are searched by text or
 * content description, and their actions are invoked directly. After each action, settle waits for
 * what it should show. The tests cover comments, replies, long-press menus, likes, likers, the
 * author's profile, media previews and the guest redirect to sign-in.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.preference.PreferenceManager
import com.pk.data.network.request.SendFeedCommentRequest
import com.pk.data.network.request.FeedMedia
import com.pk.data.serialize.FeedMediaType
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment
import com.pk.feature.feed.liked_users.LikedUsersFragment
import com.pk.feature.login.LoginActivity
import com.pk.feature.player_profile.PlayerProfileFragment
import com.pk.playone.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** From the Feed tab a post opens its details with its comments; a comment written there is posted and shows. */
@RunWith(RobolectricTestRunner::class)
class FeedDetailsTest {
    private val backend = startBackend()
    /**
     * The controller is only built here; openBobsPost calls setup after seeding and storing any
     * sign-in, so the activity starts with them in place.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    /**
     * Each ComposeView's first child is cast to ViewRootForTest to reach its semantics; merging
     * gathers a clickable row's texts into one node.
     */
    private fun nodes() = composeViews(controller.get().window.decorView).flatMap {
        (it.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /**
     * A node with several text parts becomes one string joined with ", ".
     */
    private fun texts() = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Matches by containment and takes the last match in traversal order; it throws
     * NoSuchElementException if nothing matches.
     */
    private fun node(label: String) = nodes().last { label in it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text }.orEmpty() }

    /** Runs the main looper and lays the screens out (see FeedTabTest) until [done] holds or about ten seconds pass. */
    private fun settle(done: () -> Boolean) {
        // 200 rounds of a 50 ms idle plus a 50 ms sleep bound the wait near ten seconds; settle
        // returns quietly if done never holds, so the caller's later assertion reports the
        // failure.
        repeat(200) {
            Snapshot.sendApplyNotifications()
            // idleFor advances the paused main looper's clock by 50 ms and runs the tasks that
            // fall due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Measuring and laying out each root after recomposition brings new content into the
            // semantics tree before done is checked.
            composeViews(controller.get().window.decorView).forEach { (it.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Bob posts and comments on his post; then the app starts (Amy signed in, or with no sign-in stored: a guest) and the post is opened from the Feed tab. */
    private fun openBobsPost(signedIn: Boolean, reply: String? = null, medias: List<FeedMedia>? = null) {
        // All seeding is done as Bob, so the post and its comment are his.
        val posts = ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java)
        backend.currentUser = plainUser("bob", nickname = "Bob")
        val post = runBlocking { posts.publishPost(FeedPublishRequest(content = "bob's dinner", mediaList = medias)) }.getOrThrow().data
        val comments = ResultCallAdapterFactory.create(backendRetrofit(), BagGiftApi::class.java)
        // The second argument is empty for a top-level comment; the reply below passes the
        // parent's commentId there, and the thread test finds such replies by parentCommentId.
        val comment = runBlocking { comments.getGiftItem(SendFeedCommentRequest(post.id, "", "", "first!")) }.getOrThrow().data
        if (reply != null) runBlocking { comments.getGiftItem(SendFeedCommentRequest(post.id, comment.commentId, "", reply)) }.getOrThrow()
        // Amy becomes the current user before the app starts, so the likes and comments made
        // through the UI are attributed to her.
        backend.currentUser = amy()
        val context = RuntimeEnvironment.getApplication()
        if (signedIn) {
            // Stores auth data with a token the backend issued for u1; for the guest case nothing
            // is stored.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("user.auth_data", """{"user_id":"u1","user_token":"${backend.issueToken("u1")}","refresh_token":"r1","first_login":0}""").commit()
        }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "feed-details-test")
        controller.setup()
        ShadowLooper.idleMainLooper()
        // Clicks invoke the OnClick semantics action directly rather than dispatching touch
        // events.
        node("Feed").config[SemanticsActions.OnClick].action!!.invoke()
        settle { "bob's dinner" in texts() }
        node("bob's dinner").config[SemanticsActions.OnClick].action!!.invoke()
        // The comment's text shows that the details screen has opened and loaded its comments.
        settle { "first!" in texts() }
    }

    @Test
    fun aPostOpensWithItsCommentsAndTakesANewOne() {
        openBobsPost(signedIn = true)
        assertEquals(true, "first!" in texts())

        // The first node with SetText is taken as the comment input on the details screen.
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("looks great"))
        settle { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "looks great" } }
        node("Send").config[SemanticsActions.OnClick].action!!.invoke()
        settle { "looks great" in texts() }
        // The new comment is expected after Bob's, in that order.
        assertEquals(listOf("first!", "looks great"), texts().filter { it == "first!" || it == "looks great" })
        // A long press on Bob's comment offers only Report comment; on her own, Delete.
        node("first!").config[SemanticsActions.OnLongClick].action!!.invoke()
        // Bob's comment offers Report; the Delete prompt must be absent.
        settleWindows { "Report comment" in windowTexts() }
        assertEquals(false, "Delete this comment?" in windowTexts())
        clickInWindows("Cancel")
        // Her own comment offers Delete and no Report.
        node("looks great").config[SemanticsActions.OnLongClick].action!!.invoke()
        settleWindows { "Delete this comment?" in windowTexts() }
        assertEquals(false, "Report comment" in windowTexts())
        clickInWindows("Cancel")
    }

    @Test
    fun thePostsLikersAndItsAuthorOpenTheirScreens() {
        openBobsPost(signedIn = true)
        // The post's like: the Feed tab's row, the post, then the comment show "♡ 0".
        nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "♡ 0" }.let { it[it.size - 2] }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // "Liked by" is expected to appear once the post has a like.
        settle { "Liked by" in texts() }
        node("Liked by").config[SemanticsActions.OnClick].action!!.invoke()
        val fragments = controller.get().supportFragmentManager
        // Settling on the fragment itself shows that the likers screen has opened.
        settle { fragments.fragments.any { it is LikedUsersFragment } }
        node("Bob").config[SemanticsActions.OnClick].action!!.invoke()
        settle { fragments.fragments.any { it is PlayerProfileFragment } }
        // Both fragments remain, so the profile opened on top of the likers list.
        assertEquals(listOf(true, true), listOf(fragments.fragments.any { it is LikedUsersFragment }, fragments.fragments.any { it is PlayerProfileFragment }))
    }

    /** The post's pictures preview from the one tapped (PhotoClickAction); its video's cover plays the video (VideoClickAction). */
    @Test
    fun thePostsPicturesAndVideoOpenTheirPreviews() {
        // Two pictures and then a video; tapping the second "Photo" node should open the preview
        // at index 1 with both urls.
        val pictures = listOf("https://img.test/a.jpg", "https://img.test/b.jpg")
        openBobsPost(
            signedIn = true,
            medias = pictures.map { FeedMedia(FeedMediaType.Image, null, it) } + FeedMedia(FeedMediaType.Video, "https://img.test/v.mp4", "https://img.test/v.jpg"),
        )
        fun described(label: String) = nodes().filter { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val fragments = controller.get().supportFragmentManager
        described("Photo")[1].config[SemanticsActions.OnClick].action!!.invoke()
        settle { fragments.findFragmentByTag("PhotoPreviewFragment") != null }
        val preview = fragments.findFragmentByTag("PhotoPreviewFragment")!!.requireArguments()
        assertEquals(listOf(pictures, 1), listOf(preview.getStringArrayList("urls"), preview.getInt("initialPos")))

        // Closes the photo preview before the video's cover is tapped.
        fragments.popBackStackImmediate()
        described("Video").single().config[SemanticsActions.OnClick].action!!.invoke()
        settle { fragments.findFragmentByTag("video_preview") != null }
        assertEquals("https://img.test/v.mp4", (fragments.findFragmentByTag("video_preview") as VideoPreviewFragment).videoUrl)
    }

    @Test
    fun aGuestWhoLikesThePostIsSentToSignIn() {
        // With no auth data stored, the app runs as a guest.
        openBobsPost(signedIn = false)
        assertEquals(true, "first!" in texts())
        // The guest screen shows the like count on more than one node; node takes the last match.
        node("♡ 0").config[SemanticsActions.OnClick].action!!.invoke()
        settle { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)
        // No like from anyone is stored, since the guest was sent to sign in.
        assertEquals(0, backend.postLikes.values.sumOf { it.size })
    }

    @Test
    fun aCommentsRepliesOpenItsThreadWhichTakesAReplyAndDeletesTheUsersOwn() {
        openBobsPost(signedIn = true, reply = "nice one")
        // "Replies" titles the thread; dropWhile keeps only the texts from that title onward.
        node("See all replies").config[SemanticsActions.OnClick].action!!.invoke()
        settle { "nice one" in texts().dropWhile { it != "Replies" } }
        // The thread is added over the details, so its rows come after its title.
        assertEquals(listOf("first!", "nice one"), texts().dropWhile { it != "Replies" }.filter { it == "first!" || it == "nice one" })

        // The thread is added over the details, so the last SetText node is the thread's input.
        nodes().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("thanks"))
        settle { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "thanks" } }
        node("Send").config[SemanticsActions.OnClick].action!!.invoke()
        settle { "thanks" in texts() }
        assertEquals(listOf("nice one", "thanks"), texts().dropWhile { it != "Replies" }.filter { it == "nice one" || it == "thanks" })
        val first = backend.comments.values.first { it.content == "first!" }
        // Both the seeded reply and the new one are stored under the first comment.
        assertEquals(listOf("nice one", "thanks"), backend.comments.values.filter { it.parentCommentId == first.commentId }.map { it.content })

        // A long press on another's reply offers only Report; on her own, Delete, which, confirmed, deletes it.
        node("nice one").config[SemanticsActions.OnLongClick].action!!.invoke()
        settleWindows { "Report comment" in windowTexts() }
        assertEquals(false, "Delete this comment?" in windowTexts())
        clickInWindows("Cancel")
        node("thanks").config[SemanticsActions.OnLongClick].action!!.invoke()
        settleWindows { "Delete this comment?" in windowTexts() }
        // Choosing the delete option opens a confirmation dialog; the positive button below
        // confirms it.
        clickInWindows("Delete this comment?")
        settle { ShadowAlertDialog.getLatestAlertDialog() != null }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { "thanks" !in texts() }
        // Only Bob's reply is left under the first comment once the deletion has been confirmed.
        assertEquals(listOf("nice one"), backend.comments.values.filter { it.parentCommentId == first.commentId }.map { it.content })
    }
}
