/*
 * Tests CommentStateHolder against the shared test backend. A post by Bob, a root comment by Amy
 * and 25 replies to it are created through the backend's API, then the holder is built for that
 * root with Amy's saved, signed-in auth. After each action the test waits on the main looper for
 * the holder's state. It checks a first load of 20 replies, a second load bringing all 25, likes
 * on the root and on one reply, and deleting the root, which is expected to emit
 * RootCommentDeleted.
 */
package unnamed

import androidx.preference.PreferenceManager
import com.pk.data.network.request.SendFeedCommentRequest
import com.pk.data.network.response.AuthData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The comment thread's view model pages the replies by their cursors and likes; its first comment deleted, it closes. */
@RunWith(RobolectricTestRunner::class)
class CommentThreadTest {
    private val backend = startBackend()
    private val comments = ResultCallAdapterFactory.create(backendRetrofit(), BagGiftApi::class.java)

    @After
    fun close() = backend.stop()

    @Test
    fun repliesPageNewerAreLikedAndADeletedRootClosesTheThread() {
        // Bob's post with Amy's comment and 25 replies; Amy is signed in.
        backend.currentUser = plainUser("bob", id = "u2")
        val post = runBlocking { ResultCallAdapterFactory.create(backendRetrofit(), PostApi::class.java).publishPost(FeedPublishRequest(content = "p")) }.getOrThrow().data
        backend.currentUser = plainUser("amy", id = "u1")
        // The empty second argument creates the root; the replies below differ only by passing
        // root.commentId in that place.
        val root = runBlocking { comments.getGiftItem(SendFeedCommentRequest(post.id, "", "", "root")) }.getOrThrow().data
        repeat(25) { runBlocking { comments.getGiftItem(SendFeedCommentRequest(post.id, root.commentId, "", "r$it")) }.getOrThrow() }
        val auth = AuthStateHolder(SharedPreferencesAuthStore(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())) { Json { ignoreUnknownKeys = true } })
        auth.save(AuthData("u1", backend.issueToken("u1"), "r", false))
        auth.updateAuthState(SignedInState)
        val viewModel = CommentStateHolder(post.id, root.commentId, null, BagGiftRepository(comments), auth)

        awaitMain { !viewModel.state.value.isLoading }
        assertEquals("root", viewModel.state.value.rootComment?.content)
        // The first load is expected to hold 20 of the 25 replies and to report that newer ones
        // remain, so the holder's first page is 20 replies.
        assertEquals(20, viewModel.state.value.comments.size)
        assertEquals(true, viewModel.state.value.hasMoreNewComments)

        viewModel.onMoreNewCommentClick()
        awaitMain { viewModel.state.value.comments.size == 25 }
        // After the second load, the list is expected to run r0 through r24 in creation order,
        // with the 5 newer replies appended after the first 20.
        assertEquals((0 until 25).map { "r$it" }, viewModel.state.value.comments.map { it.content })
        assertEquals(false, viewModel.state.value.hasMoreNewComments)
        assertEquals(false, viewModel.state.value.isLoadingNewComments)

        // A like shows at once on the first comment or on the reply it is given to.
        viewModel.onLikeClick(root.commentId, true)
        viewModel.onLikeClick(viewModel.state.value.comments[1].commentId, true)
        awaitMain { viewModel.state.value.comments[1].isLiked }
        // The root goes from no likes to liked with a count of 1, read straight from state after
        // the clicks.
        assertEquals(true to 1, viewModel.state.value.rootComment!!.let { it.isLiked to it.likeCount })
        // Only index 1 gains a like and its neighbours stay at 0, so the like lands on the reply
        // with the matching id and nowhere else.
        assertEquals(listOf(0, 1, 0), viewModel.state.value.comments.take(3).map { it.likeCount })

        // The first comment deleted, the thread closes.
        runBlocking { viewModel.deleteComment(root.commentId) }
        // events.first() suspends until the holder emits; the 5-second timeout turns a missing
        // event into a failure instead of a hang.
        assertEquals(RootCommentDeleted, runBlocking { withTimeout(5_000) { viewModel.events.first() } })
    }
}
