/*
 * Runs BagGiftRepository against the local backend as a signed-in user and checks posting, cursor
 * paging and likes. Three top-level comments and one reply are created first, and the later reads
 * depend on that order. The middle comment is the cursor for both directions. A like and an unlike
 * on the first comment are read back from the first item returned with no cursor in direction 1.
 */
package unnamed

import com.pk.data.network.response.DecorationMeta
import com.pk.data.serialize.DecorationCategory
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BagGiftRepository is the feed comments' repository (see BagGiftApi). */
@RunWith(RobolectricTestRunner::class)
class BagGiftRepositoryTest {
    private val backend = startBackend()
    private val repository = BagGiftRepository(
        ResultCallAdapterFactory.create(
            backendRetrofit(),
            BagGiftApi::class.java,
        ),
    )

    @After
    fun close() = backend.stop()

    @Test
    fun commentsPageAroundACursorAndLikesCount() = runBlocking {
        // The backend attributes new comments to this user, so the posted userName is expected to
        // be the display name Amy, not the account amy.
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), NetworkNobleBadge("duke", "d.png")),
            listOf("music"), true, "INV", false, false, false, false,
            listOf(DecorationMeta(DecorationCategory.MEDAL, "m1")), 2,
        )
        // An empty parent id and empty name post at top level; !! makes a null response fail the
        // test right there.
        val posted = listOf("first", "second", "third").map { repository.fetchGiftItem("p1", "", "", it)!! }
        assertEquals("Amy", posted[0].userName)
        // Passing the first comment's id and its author's name makes this a reply under that
        // comment.
        val reply = repository.fetchGiftItem("p1", posted[0].commentId, "Amy", "a reply")!!
        assertEquals(posted[0].commentId, reply.parentCommentId)

        // Newer (1) and older (-1) than the middle comment; replies are not among the post's comments.
        assertEquals(listOf("third"), repository.fetchGiftList("p1", null, posted[1].commentId, 1).orEmpty().map { it.content })
        assertEquals(listOf("first"), repository.fetchGiftList("p1", null, posted[1].commentId, -1).orEmpty().map { it.content })

        // true likes and false unlikes, so the like count goes from 0 to 1 and back to 0.
        repository.reportGiftEvent(posted[0].commentId, true)
        val liked = repository.fetchGiftList("p1", null, null, 1).orEmpty().first()
        assertEquals(true to 1, liked.isLiked to liked.likeCount)
        repository.reportGiftEvent(posted[0].commentId, false)
        assertEquals(0, repository.fetchGiftList("p1", null, null, 1).orEmpty().first().likeCount)
    }
}
