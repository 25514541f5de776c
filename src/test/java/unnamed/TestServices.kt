package unnamed

import android.os.Looper
import androidx.room.Room
import backend.BackendServer
import com.pk.data.db.AppRoomDatabase
import com.pk.playone.R
import java.net.URI
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** Setup that many tests repeat: the backend stand-in, Retrofit over it, an in-memory database, the user repository. */

/** The backend stand-in, started on the port of the default API host. */
fun startBackend(): BackendServer =
    BackendServer(URI(RuntimeEnvironment.getApplication().getString(R.string.default_api_host)).port).start()

/** Retrofit over the default API host: kotlinx JSON skipping unknown keys, Result<T> calls through wn2. */
fun backendRetrofit(): Retrofit =
    Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.default_api_host)).client(OkHttpClient())
        .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
        .addCallAdapterFactory(wn2(1))
        .build()

fun inMemoryDatabase(): AppRoomDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppRoomDatabase::class.java).build()

/** The user repository over [database] and the profile/network services of [retrofit]. */
fun userRepository(database: AppRoomDatabase, retrofit: Retrofit): UserRepository {
    val profiles = retrofit.create(ProfileRemoteSource::class.java)
    return UserRepository(
        UserLocalSource(database.getUserDao()) { profiles }, UserProfileRepository(database, profiles),
        retrofit.create(NetworkClient::class.java), profiles,
    )
}

/** Runs the main looper until [done] holds, for at most ten seconds. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
