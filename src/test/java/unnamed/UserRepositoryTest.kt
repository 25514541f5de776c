package unnamed

import android.content.Context
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.serialize.NetworkGender
import com.pk.data.serialize.NetworkOnlineStatus
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()
    private val database = Room.inMemoryDatabaseBuilder(context, AppRoomDatabase::class.java).build()

    @After
    fun close() {
        database.close()
        backend.stop()
    }

    @Test
    fun cachedProfileWinsOverTheNetworkUntilRefreshClearsIt() = runBlocking {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
        val api = retrofit.create(ProfileRemoteSource::class.java)
        val repository = UserRepository(
            UserLocalSource(database.getUserDao()) { api },
            UserProfileRepository(database, api),
            retrofit.create(NetworkClient::class.java),
            api,
        )
        backend.currentUser = NetworkUserMe(
            "amy", "u1", NetworkGender.FEMALE, "2000-01-02", false, "2024-05-06", "Amy", null, "a.png", "hi",
            NetworkOnlineStatus.ONLINE, 3, 4, 5, false, null, true, true,
            OptionalValue(NetworkBadge("lv1", "lv.png"), NetworkBadge("k1", "k.png"), null),
            listOf("music"), true, "INV", false, false, false, false, emptyList(), 2,
        )
        // Empty cache: the profile comes from the network.
        val fetched = repository.loadWithFallback()
        assertEquals("u1", fetched.id)

        // Signed out: the cached profile is returned without asking the network.
        backend.currentUser = null
        assertEquals(fetched, repository.loadWithFallback())
        assertEquals(fetched, repository.observeCurrentUser().first())

        repository.refresh()
        assertNull(repository.observeCurrentUser().first())
    }
}
