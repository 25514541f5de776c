/*
 * Builds NobleSettingViewModel on the server's NobleSettingApi and waits on the main looper until
 * loading ends. The server's nobles set decides who counts as a noble, and nobleSwitches holds
 * each noble's stored switches; tests compare uiState with what the server holds after an update.
 * The last test builds the API from the app's own component and Retrofit instead.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import com.pk.data.network.response.NobleSettings
import com.pk.playone.App
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/** The noble's anonymity switches against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NobleSettingViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()
    private val api = backendRetrofit().create(NobleSettingApi::class.java)

    @After
    fun close() = backend.stop()

    /**
     * Only sets the server's current user; no local auth state is touched.
     */
    private fun signIn(id: String) {
        backend.currentUser = plainUser(id)
    }

    @Test
    fun aNobleTurnsOneSwitchOnAndTheOthersKeepTheirValues() {
        signIn("n1")
        backend.nobles += "n1"
        // As the checks below show, the first flag is the visit-player switch and the second the
        // enter-room switch.
        backend.nobleSwitches["n1"] = NobleSettings(false, true, false)
        val viewModel = NobleSettingViewModel(api, ActionScope(context))
        awaitMain { !viewModel.uiState.value.loading }
        assertEquals(true, viewModel.uiState.value.anonymousEnterRoomEnabled)

        viewModel.updateAnonymousVisitPlayer(true)
        // Waits for both the server's stored value and the view model's state, since the request
        // and the state update finish separately.
        awaitMain { backend.nobleSwitches["n1"]?.anonymousVisitPlayerEnabled == true && viewModel.uiState.value.remoteNobleSettings?.anonymousVisitPlayerEnabled == true }

        // Only the visit flag changed; the other two keep their stored values.
        assertEquals(NobleSettings(true, true, false), backend.nobleSwitches["n1"])
        assertEquals(NobleSettings(true, true, false), viewModel.uiState.value.remoteNobleSettings)
    }

    @Test
    fun aRefusedChangeGoesBackAndShowsTheTip() {
        // u1 is not in the nobles set, so the server refuses the change below.
        signIn("u1")
        val viewModel = NobleSettingViewModel(api, ActionScope(context))
        awaitMain { !viewModel.uiState.value.loading }
        // Dismissing first means that the non-null message awaited below is set after the update.
        viewModel.onTipDialogDismiss()

        viewModel.updateAnonymousNobleEnabled(true)
        awaitMain { viewModel.uiState.value.errorDialogMessage != null }

        // The refused switch goes back to off.
        assertFalse(viewModel.uiState.value.anonymousNobleEnabled)
        assertNotNull(viewModel.uiState.value.errorDialogMessage)
    }

    @Test
    fun aNobleWhoSetNoSwitchYetSeesThemAllOff() {
        signIn("n2")
        backend.nobles += "n2"
        // Gives the device id a known value before the app component's Retrofit is used.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "noble-setting-test")
        // As the program makes it (ComponentProvider case 62): on the app's own Retrofit and converter.
        val retrofit = ((context as App).generatedComponent() as AppComponent).apiRetrofitProvider.get() as Retrofit
        val viewModel = NobleSettingViewModel(retrofit.create(NobleSettingApi::class.java), ActionScope(context))
        awaitMain { !viewModel.uiState.value.loading }

        assertNull(viewModel.uiState.value.errorDialogMessage)
        // n2 is a noble with no entry in nobleSwitches, which loads as all three switches off with
        // no error.
        assertEquals(NobleSettings(false, false, false), viewModel.uiState.value.remoteNobleSettings)
        assertEquals(listOf(false, false, false), viewModel.uiState.value.let { listOf(it.anonymousVisitPlayerEnabled, it.anonymousEnterRoomEnabled, it.anonymousNobleEnabled) })
    }
}
