/*
 * Calls OnAirRoomPagingSource.load directly with Refresh params against the server, which keeps
 * rooms as JSON objects and resolves their owners through seenUsers.
 */
package unnamed

import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rooms on air, as the on-air list's view model pages them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnAirRoomPagingSourceTest {
    private val backend = startBackend()
    private val source = OnAirRoomPagingSource(ResultCallAdapterFactory.create(backendRetrofit(), VoiceRoomApi2::class.java))

    @After
    fun close() = backend.stop()

    /**
     * The cast to Page makes an Error result fail with ClassCastException instead of passing
     * silently.
     */
    private fun load(page: Int?, size: Int) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(page, size, false)) } as PagingSource.LoadResult.Page

    @Test
    fun theRoomsComePageByPageAndAnEmptyPageEndsTheList() {
        backend.seenUsers["u1"] = plainUser("amy", "u1", nickname = "Amy")
        backend.voiceRooms["room1"] = JsonObject(mapOf("id" to JsonPrimitive("room1"), "title" to JsonPrimitive("Chill"), "owner_user_id" to JsonPrimitive("u1")))
        backend.voiceRooms["room2"] = JsonObject(mapOf("id" to JsonPrimitive("room2"), "title" to JsonPrimitive("Games"), "owner_user_id" to JsonPrimitive("u1")))

        // A null key loads the first page; with size 1 that is room1, whose owner's nickname comes
        // from seenUsers, and the next key is 2.
        val first = load(null, 1)
        assertEquals(listOf("room1"), first.data.map { it.roomId })
        assertEquals("Amy", first.data.single().ownerNickname)
        assertEquals(2, first.nextKey)
        // a short page still asks for one more; only an empty page ends the list
        assertEquals(listOf("Games"), load(2, 1).data.map { it.roomName })
        // Page 3 is past the two rooms, so it is empty and its nextKey is null.
        assertNull(load(3, 1).nextKey)
    }
}
