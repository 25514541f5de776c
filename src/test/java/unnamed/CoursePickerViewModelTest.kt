/*
 * Checks that CoursePickerViewModel loads the signed-in user's powerful exposure record when it is
 * built, and that it turns the network record into a PowerfulExposureInfo with an ExposureLevel.
 */
package unnamed

import android.content.Context
import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureLevel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The powerful exposure screen's settings, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoursePickerViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = startBackend()

    @After
    fun close() = backend.stop()

    private fun viewModel() = CoursePickerViewModel(
        MultiRoleHolder(backendRetrofit().create(ChatActionApi::class.java), Dispatchers.IO),
        ActionScope(context),
    )

    @Test
    fun theSettingsLoadAtStartWithTheLevelReadFromItsNumber() {
        backend.currentUser = plainUser("p1")
        // Of the six seeded values, the expected PowerfulExposureInfo keeps only the last three
        // (1, 3, 100.0) plus the level.
        backend.powerfulExposures["p1"] = NetworkPowerfulExposureInfo(NetworkPowerfulExposureLevel.Preferred, 0, 5, 1, 3, 100.0)
        val vm = viewModel()
        // Polls until cancelMaxCount equals the seeded 3, showing the record has reached the state
        // before the whole value is compared.
        awaitMain { vm.state.value.exposureInfo.cancelMaxCount == 3 }

        assertEquals(PowerfulExposureInfo(1, 3, 100.0, ExposureLevel.Preferred), vm.state.value.exposureInfo)
    }
}
