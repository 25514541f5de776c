/*
 * Tests that ChatGroupRepository.getMemberCount answers from the group row stored by an earlier
 * getGroupDetail, and asks the server only for a group it has not stored. A loopback HttpServer
 * serves /api/group/v1/detail: it records each query, echoes the requested group_id into the body
 * and reports the current memberSize. A Room database under Robolectric's application holds the
 * rows. Unconfined dispatchers run the repository's work inside the test's own coroutine.
 */
package unnamed

import androidx.room.Room
import com.pk.data.db.AppRoomDatabase
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** A group's member count: the group row last fetched, else the server's group detail. */
@RunWith(RobolectricTestRunner::class)
class ChatGroupRepositoryTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java, "app.db").build()
    /**
     * The handler reads this on each request, so changing it between calls makes later server
     * answers differ from rows already stored.
     */
    private var memberSize = 3
    private val requests = mutableListOf<String>()

    init {
        server.createContext("/api/group/v1/detail") { exchange ->
            requests += exchange.requestURI.query
            val id = exchange.requestURI.query.substringAfter("group_id=")
            val body = """{"code":0,"msg":"ok","data":{"group_id":"$id","owner_id":"u1","owner_account":"a",
                "owner_name":"Ann","owner_avatar":"","title":"$id","subtitle":"","cover":"","topic":"","announcement":"",
                "members":[],"member_size":$memberSize,"current_user_id":null,"current_format":null,"current_content":null,
                "current_timestamp":null,"official":0,"status":0,"unread":0,"lastread_message_id":"",
                "lastread_message_create_time":"","is_member":1,"is_apply":0,"is_welcome":0,"is_limit":0,"create_time":"1",
                "update_time":"1","welcome_message":null,"top_user":{"user_id":"","user_name":"","user_avatar":""},
                "hot_point":null,"is_apply_audit":0}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        database.close()
    }

    @Test
    fun theMemberCountComesFromTheLastFetchedGroupElseFromTheServer() = runBlocking {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ChatGroupApi::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Main)
        val repository = ChatGroupRepository(api, database.getGroupDao(), DatabaseCleaner(database),
            DepositRepository(dispatchers), Dispatchers.Unconfined)

        repository.getGroupDetail("g1")
        // After g1 is stored with 3 members, the server switches to 5. A 3 for g1 can then only
        // come from the stored row, and a 5 for g2 only from a new request.
        memberSize = 5

        assertEquals(3, repository.getMemberCount("g1"))
        assertEquals(5, repository.getMemberCount("g2"))
        // Exactly two detail requests are expected: one from getGroupDetail for g1 and one for g2.
        // getMemberCount for g1 made none.
        assertEquals(listOf("group_id=g1", "group_id=g2"), requests)
    }
}
