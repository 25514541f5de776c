package unnamed

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.pk.data.network.response.CategoryData
import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.playone.R
import java.net.URI
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllSkillsViewModelTest {
    private val host = RuntimeEnvironment.getApplication().getString(R.string.default_api_host)
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theApplyFlowListsTheCategoriesWithTheAppliedSkillsStatus() {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        backend.skillCatalog.categories.add(
            CategoryData(1, "Games", listOf(NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"), NetworkSimpleSkillData(id = 10, name = "Apex", unit = "round"))),
        )
        // The record's skill is Dota 2 (id 9), so the loaded state's reviewStatus is expected to
        // map 9 to 1.
        backend.userSkills[5] = NetworkSkillStatusData(
            5, "t.png", "", 10, "v.mp3", false, 1, null, NetworkLevelData(1, "lv1", "lv.png"),
            NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round"),
        )
        val viewModel = AllSkillsViewModel(true, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java))
        // Loading runs asynchronously, so the main looper is idled up to 100 times, sleeping 50 ms
        // while the categories are still empty.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value.categories.isEmpty()) Thread.sleep(50)
        }

        val state = viewModel.state.value
        assertEquals(listOf("Dota 2", "Apex"), state.categories.single().skills.map { it.name })
        assertEquals(mapOf(9 to 1), state.reviewStatus)
    }

    @Test
    fun aSkillTappedFromHomeOpensItsPlayersAndOneTappedInTheApplyFlowDoesNot() {
        val retrofit = Retrofit.Builder().baseUrl(host).client(OkHttpClient())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .addCallAdapterFactory(ResultCallAdapterFactory(1))
            .build()
        val skill = NetworkSimpleSkillData(id = 9, name = "Dota 2", unit = "round").toSimpleSkillData()
        val events = EventChannelHolder()
        val listener = SkillEventListener(events)
        // A fresh view model is built for each applyFlow value, while all clicks feed the one
        // shared channel.
        for (applyFlow in listOf(true, false)) {
            val viewModel = AllSkillsViewModel(applyFlow, ResultCallAdapterFactory.create(retrofit, SkillApi::class.java))
            // On Main.immediate the collector subscribes right away, so the click made next is not
            // missed.
            val job = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main.immediate).launch {
                viewModel.skillClicks.collect { listener.onSkillClick(it) }
            }
            viewModel.onSkillClick(skill, null)
            shadowOf(Looper.getMainLooper()).idle()
            // Cancelling after idling stops this collector, so the next iteration's view model is
            // the only one listening.
            job.cancel()
        }

        // Exactly one OpenGamePlayersEvent reaches the channel from the two clicks, and the second
        // tryReceive finds it empty.
        assertEquals(OpenGamePlayersEvent(9, "Dota 2"), events.eventChannel.tryReceive().getOrNull())
        assertEquals(null, events.eventChannel.tryReceive().getOrNull())
    }
}
