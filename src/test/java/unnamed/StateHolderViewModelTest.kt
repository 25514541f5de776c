/*
 * Checks that the view model's state copies the manager list held by the repository. The list
 * starts empty, and after the repository's managers flow gets a new value and the main looper
 * runs, the state shows that same list. The API is built only so the repository can be made, and
 * the test drives the list through the flow alone.
 */
package unnamed

import android.app.Application
import com.pk.data.network.socket.response.VoiceRoomMemberData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateHolderViewModelTest {
    @Test
    fun managerListFollowsTheRepository() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(VoiceRoomApi2::class.java)
        val repository = ManagerListRepository(api)
        val viewModel = StateHolderViewModel(repository)
        // Lets work posted to the main looper run before the state is read, so the assertion sees
        // whatever the view model took from the repository's first value.
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Any>(), viewModel.state.value.managerList)

        val manager = VoiceRoomMemberData("a.png", "Ann", null, "u1", "ann", backgroundImage = null, isInvisible = null)
        // Writing the repository's flow directly is the only input here; the next idle lets the
        // view model carry it into its state.
        repository.managers.value = listOf(manager)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(manager), viewModel.state.value.managerList)
    }
}
