package unnamed

import android.app.Application
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountMigrationLoginViewModelTest {

    @Test
    fun theRegionsLoadAtStartAndTheNumberCountsAsValidOnlyAsAMobileNumberOfTheRegion() {
        val retrofit = backendRetrofit()
        val viewModel = AccountMigrationLoginViewModel(
            retrofit.create(OtpApi::class.java),
            PhoneRegionRepository(retrofit.create(ApiService::class.java)),
            ActionScope(RuntimeEnvironment.getApplication()),
        )
        idleUntil { viewModel.state.value.selectedRegion != null }
        assertEquals("886", viewModel.state.value.selectedRegion?.code)
        assertEquals(9, viewModel.state.value.regions.size)

        fun type(number: String) {
            viewModel.state.value.phoneNumberState.setTextAndPlaceCursorAtEnd(number)
            Snapshot.sendApplyNotifications()
        }
        type("912345678")
        idleUntil { viewModel.state.value.phoneNumberValid }
        assertTrue(viewModel.state.value.phoneNumberValid)
        // A Taipei landline is a number of the region, but not a mobile one.
        type("223456789")
        idleUntil { !viewModel.state.value.phoneNumberValid }
        assertFalse(viewModel.state.value.phoneNumberValid)
    }
}
