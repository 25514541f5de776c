package unnamed

import android.app.Application
import android.os.Looper
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountMigrationLoginViewModelTest {

    @Test
    fun theRegionsLoadAtStartAndTheNumberCountsAsValidOnlyAsAMobileNumberOfTheRegion() {
        val retrofit = backendRetrofit()
        // Held in a store so that clearing it stops the view model's jobs (its number watch).
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, viewModelFactory {
            initializer {
                AccountMigrationLoginViewModel(
                    retrofit.create(OtpApi::class.java),
                    PhoneRegionRepository(ResultCallAdapterFactory.create(retrofit, ApiService::class.java)),
                    ActionScope(RuntimeEnvironment.getApplication()),
                )
            }
        })[AccountMigrationLoginViewModel::class.java]
        // Regions load asynchronously at start, so the test waits until a selected region exists
        // before checking the default code and the 9 regions served.
        idleUntil { viewModel.state.value.selectedRegion != null }
        assertEquals("886", viewModel.state.value.selectedRegion?.code)
        assertEquals(9, viewModel.state.value.regions.size)

        fun type(number: String) {
            viewModel.state.value.phoneNumberState.setTextAndPlaceCursorAtEnd(number)
            // An edit made outside a composition only reaches snapshot observers once the apply
            // notifications are sent, and the view model's number watch is one of those observers.
            Snapshot.sendApplyNotifications()
        }
        type("912345678")
        idleUntil { viewModel.state.value.phoneNumberValid }
        assertTrue(viewModel.state.value.phoneNumberValid)
        // A Taipei landline is a number of the region, but not a mobile one.
        type("223456789")
        idleUntil { !viewModel.state.value.phoneNumberValid }
        assertFalse(viewModel.state.value.phoneNumberValid)
        store.clear()
        // The cancelled watch leaves the snapshot observers once the main looper runs it.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
