/*
 * Tests ChatGroupPagingSource's skip-based paging against a loopback HttpServer that serves
 * /api/group/v1/user/list. The server holds a fixed list of three groups for u1 and answers each
 * request with the slice its skip and limit select. A first Refresh and a following Append, both
 * of size 2, are expected to return two groups and then the one left. The short second page is
 * expected to end paging.
 */
package unnamed

import androidx.paging.PagingSource
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A user's groups paged through ChatGroupPagingSource, from a server on the loopback address. */
class ChatGroupPagingSourceTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val groups = mapOf("u1" to listOf("g1", "g2", "g3"))

    init {
        server.createContext("/api/group/v1/user/list") { exchange ->
            val query = exchange.requestURI.query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            // With skip 0 and limit 2 this gives g1,g2; with skip 2 and limit 2 it gives only g3.
            // An unknown user_id gets an empty page.
            val page = groups[query["user_id"]].orEmpty()
                .drop(query.getValue("skip").toInt()).take(query.getValue("limit").toInt())
            val body = """{"code":0,"msg":"ok","data":[${page.joinToString(",") { group(it) }}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun group(id: String) = """{"group_id":"$id","owner_id":"u1","owner_account":"a","owner_name":"Ann",
        "owner_avatar":"","title":"$id","subtitle":"","cover":"","topic":"","announcement":"","members":[],
        "member_size":3,"current_user_id":null,"current_format":null,"current_content":null,"current_timestamp":null,
        "official":0,"status":0,"unread":0,"lastread_message_id":"","lastread_message_create_time":"","is_member":1,
        "is_apply":0,"is_welcome":0,"is_limit":0,"create_time":"1","update_time":"1","welcome_message":null,
        "top_user":{"user_id":"","user_name":"","user_avatar":""},"hot_point":null,"is_apply_audit":0}"""

    @Test
    fun groupsArePagedBySkipUntilAShortPage() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ChatGroupApi::class.java)
        val source = ChatGroupPagingSource(api, "u1", fetchData = true)

        // A Refresh with a null key is the first load. The cast to Page makes an Error result fail
        // the test with a ClassCastException.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf("g1", "g2"), first.data.map { it.groupId })
        // The next key is expected to equal the number of groups skipped so far (0 plus the 2
        // received), which is the skip sent on the next request.
        assertEquals(2, first.nextKey)
        assertEquals(listOf("g3"), second.data.map { it.groupId })
        // The second page returned 1 group for a load size of 2, so the source is expected to stop
        // with a null next key.
        assertNull(second.nextKey)
    }
}
