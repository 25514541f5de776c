package unnamed

import com.pk.data.network.response.DispatchOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free-trial flag that the order checkout reads, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileLoaderTest {
    private val backend = startBackend()
    private val retrofit = backendRetrofit()

    @After
    fun close() {
        backend.stop()
    }

    @Test
    fun theFreeTrialFlagFollowsTheUsersFreeTrialOrdersAndAFailedLoadClearsIt() = runBlocking {
        val loader = ProfileLoader(ResultCallAdapterFactory.create(retrofit, ProfileRemoteSource::class.java))
        backend.currentUser = plainUser("boss", id = "u1")

        loader.load()
        assertEquals(true, loader.flagState.value)
        // No item endpoint answers: the item stays null.
        assertNull(loader.itemState.value)

        ResultCallAdapterFactory.create(retrofit, DispatchOrderApi::class.java)
            .createDispatchOrder(DispatchOrderRequest(7, 1, "", 0, listOf(3), 0, true))
        assertEquals(false, loader.fetchFlag())

        // Signed out, the load fails and the earlier flag is cleared.
        backend.currentUser = null
        assertNull(loader.fetchFlag())
        assertNull(loader.flagState.value)
    }
}
