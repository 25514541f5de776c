package unnamed

import android.content.Context
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
class SkillRepositoryTest {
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
    fun aSavedSkillIsSentAndAnnounced() = runBlocking {
        val api = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(wn2(1))
            .build()
        val profiles = api.create(ProfileRemoteSource::class.java)
        val users = UserRepository(
            UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
            api.create(NetworkClient::class.java), profiles,
        )
        val repository = SkillRepository(users, wn2.create(api, SkillApi::class.java))
        backend.userSkills[5] = NetworkSkillStatusData(
            5, "t.png", "old", 10, "v.mp3", false, 0, null, NetworkLevelData(1, "lv1", "lv.png"),
            NetworkSimpleSkillData(id = 9, name = "game", unit = "round"),
        )
        @Suppress("UNCHECKED_CAST")
        val skill = (repository.fetchSkillList() as List<com.pk.model.SkillStatusData>).single()
        assertEquals("old" to 1, skill.description to skill.level.id)

        val announced = async(start = CoroutineStart.UNDISPATCHED) { repository.events.first() }
        repository.saveSkill(skill.copy(description = "new", status = 3), null)
        announced.await()
        // Status 3 goes out as open; the stand-in keeps the skill active with the new description.
        assertEquals(3 to "new", backend.userSkills.getValue(5).let { it.status to it.description })
    }
}
