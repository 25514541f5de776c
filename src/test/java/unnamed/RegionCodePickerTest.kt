/*
 * Checks the region-code view model against regions served by the test backend. Each test seeds
 * the backend, then builds the view model through picker. picker turns the Robolectric main looper
 * until regions appear or ten seconds pass. The normal picker lists the server's regions and keeps
 * the region passed in until selectRegionCode replaces it. The migration picker ignores the server
 * and shows a fixed list of nine with Taiwan first.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import backend.setPhoneRegions
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The region-code picker over the stand-in's regions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionCodePickerTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh backend, and stop
     * shuts it down afterwards.
     */
    private val backend = startBackend()
    private val repository = PhoneRegionRepository(
        ResultCallAdapterFactory.create(backendRetrofit(), ApiService::class.java)
    )

    @After
    fun stop() = backend.stop()

    private fun picker(migrationOnly: Boolean, selected: PhoneRegionData?): RegionCodeViewModel {
        // These SavedStateHandle keys must match the ones the view model reads. selected may be
        // null, as the migration case passes.
        val model = RegionCodeViewModel(SavedStateHandle(mapOf("migrationOnly" to migrationOnly, "selectedRegion" to selected)), repository)
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper runs posted work, and the sleep gives the background fetch time.
        // If no regions come within ten seconds, the model is returned empty and the assertions
        // fail.
        while (model.uiState.value.regions.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model
    }

    @Test
    fun theServersRegionsArePickedFromAndTheMigrationUsesTheBuiltInList() {
        backend.setPhoneRegions(listOf("JP" to "81", "TW" to "886"))
        val taiwan = PhoneRegionData("TW", "886")
        val model = picker(migrationOnly = false, selected = taiwan)

        // The server's order is kept, so JP comes before TW as seeded.
        assertEquals(listOf(PhoneRegionData("JP", "81"), taiwan), model.uiState.value.regions)
        assertEquals(taiwan, model.uiState.value.selectedRegion)
        model.selectRegionCode(PhoneRegionData("JP", "81"))
        assertEquals(PhoneRegionData("JP", "81"), model.uiState.value.selectedRegion)

        // The migration's picker offers the built-in regions, not the server's.
        val migration = picker(migrationOnly = true, selected = null).uiState.value
        assertEquals(9, migration.regions.size)
        assertEquals(taiwan, migration.regions.first())
    }
}
