/*
 * Drives RelationshipPagingSource directly with refresh loads against the test backend. The
 * backend holds follow sets, visitor lists and user records in its own maps. The load helper casts
 * each result to a Page, so an error result fails the test with a ClassCastException rather than a
 * failed assertion.
 */
package unnamed

import androidx.paging.PagingSource
import com.pk.data.network.response.RelationshipData
import com.pk.model.RelationshipType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RelationshipPagingTest {
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    private val api = backendRetrofit().create(RelationshipApi::class.java)

    private fun user(id: String) = plainUser(id, nickname = "name $id", intro = "hi", badges = true, inviteCode = id.uppercase())

    /**
     * With three followees and size 2, a null key yields a and b with next key 2. Key 2 then
     * yields c with a null next key, which ends paging.
     */
    private fun load(type: RelationshipType, page: Int?, size: Int): PagingSource.LoadResult.Page<Int, RelationshipData> = runBlocking {
        RelationshipPagingSource(type, api).load(PagingSource.LoadParams.Refresh(page, size, false))
    } as PagingSource.LoadResult.Page

    @Test
    fun eachListPagesItsOwnUsers() {
        // me must be a seen user too, since it becomes the current user.
        listOf("a", "b", "c", "me").forEach { backend.seenUsers[it] = user(it) }
        // follows maps a user to the ids it follows. Here me follows a, b and c, and the next line
        // makes c the only follower of me.
        backend.follows["me"] = ConcurrentHashMap.newKeySet<String>().apply { addAll(listOf("a", "b", "c")) }
        backend.follows["c"] = ConcurrentHashMap.newKeySet<String>().apply { add("me") }
        // Visitors are stored as b then a and come back as a then b, so the list is read in
        // reverse.
        backend.visitors["me"] = CopyOnWriteArrayList(listOf("b", "a"))
        backend.currentUser = user("me")

        val first = load(RelationshipType.FOLLOWEE, null, 2)
        assertEquals(listOf("a", "b"), first.data.map { it.userId })
        assertEquals(2, first.nextKey)
        val second = load(RelationshipType.FOLLOWEE, 2, 2)
        assertEquals(listOf("c"), second.data.map { it.userId })
        assertEquals(null, second.nextKey)
        assertEquals(listOf("c"), load(RelationshipType.FOLLOWER, null, 20).data.map { it.userId })
        // Visitors come under their own key, the latest first.
        assertEquals(listOf("a", "b"), load(RelationshipType.VISITOR, null, 20).data.map { it.nickName.removePrefix("name ") })
    }
}
