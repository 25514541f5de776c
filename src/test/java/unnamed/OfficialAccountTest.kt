/*
 * Starts BackendServer on the port of the app's default API host, so a Retrofit built on that host
 * string reaches it. ConfigRepository loads the config into StateViewModel, and the test waits
 * until the official account link is present. It then calls openOfficialChannel on a fragment
 * added to a FragmentActivity, and reads the started intent from Robolectric's shadow.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.pk.playone.R
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The official account dialog's OK opens the link the config names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfficialAccountTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val host = context.getString(R.string.default_api_host)
    /**
     * The port comes from default_api_host, the same string used as baseUrl below.
     */
    private val backend = BackendServer(URI(host).port).start()

    /**
     * The activity is created and set up when the test instance is built; close() ends it with
     * closeCompose.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()

    @After
    fun close() {
        controller.closeCompose()
        backend.stop()
    }

    @Test
    fun okOpensTheConfiguredOfficialAccount() {
        backend.officialAccount = "https://line.example/official"
        val api = Retrofit.Builder().baseUrl(host)
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build().create(ApiService::class.java)
        val dispatchers = AppCoroutineDispatchers(Dispatchers.IO, Dispatchers.IO, Dispatchers.Main)
        val prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE)
        val viewModel = StateViewModel(ConfigRepository({ api }, dispatchers, CoroutineScope(Dispatchers.IO), prefs, { Json }))
        // Up to 200 rounds of looper idle plus a 25 ms sleep, about 5 s; if the link stays empty,
        // nothing fails here, and the intent checks below fail instead.
        repeat(200) {
            if (viewModel.state.value.officialAccount.isEmpty()) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25)
            }
        }
        val activity = controller.get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has an activity when openOfficialChannel
        // starts one.
        activity.supportFragmentManager.beginTransaction().add(fragment, "official").commitNow()

        fragment.openOfficialChannel(viewModel.state.value)

        // nextStartedActivity returns the intent the shadow recorded; the expected intent is
        // ACTION_VIEW with the configured link as its data.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://line.example/official", opened.dataString)
    }
}
