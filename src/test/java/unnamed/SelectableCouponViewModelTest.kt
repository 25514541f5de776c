/*
 * Loads coupons from the local backend through a real CouponRepository and checks
 * SelectableCouponViewModel's paged output and selection. A PagingDataPresenter collects each
 * PagingData from uiState on the main looper, and the test reads its snapshot. With 300 as the
 * amount, "big" is disabled and "small" is not. Selecting the same coupon twice clears the
 * selection.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import backend.BackendServer
import com.pk.playone.R

import com.pk.playone.data.coupon.repository.CouponRepository
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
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
class SelectableCouponViewModelTest {
    private val host = RuntimeEnvironment.getApplication().getString(R.string.default_api_host)
    /**
     * The backend listens on the port of the app's default API host, so requests to that host
     * reach it.
     */
    private val backend = BackendServer(URI(host).port).start()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun aCouponAboveTheAmountIsDisabledAndAClickTogglesTheChoice() {
        val small = backend.addCoupon("small", 10, 100)
        backend.addCoupon("big", 50, 500)
        val repository = CouponRepository(
            Retrofit.Builder().baseUrl(host).client(OkHttpClient())
                .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
                .build().create(CouponApi::class.java)
        )
        val viewModel = SelectableCouponViewModel(null, "p1", 300, repository)
        // Presentation events are ignored; only the presenter's snapshot and load state are read.
        val presenter = object : PagingDataPresenter<SelectableCoupon>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<SelectableCoupon>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        // collectLatest drops the previous PagingData's collection whenever uiState emits a new
        // one.
        scope.launch { viewModel.uiState.collectLatest { presenter.collectFrom(it) } }
        fun shown(): List<Triple<String, Boolean, Boolean>> {
            // Always idles the main looper 100 times, and sleeps 20 ms after an idle only while
            // the refresh is unfinished or nothing is loaded yet (at most about two seconds).
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (presenter.loadStateFlow.value?.refresh !is LoadState.NotLoading || presenter.size == 0) Thread.sleep(20)
            }
            return presenter.snapshot().items.map { Triple(it.couponData.name, it.selected, it.disabled) }
        }

        // Sorting by name descending puts "small" before "big", whatever order the pages arrive
        // in.
        assertEquals(listOf(Triple("small", false, false), Triple("big", false, true)), shown().sortedByDescending { it.first })
        val first = presenter.snapshot().items.single { it.couponData.id == small }
        // The item comes from the presenter's snapshot, so it is the same object the view model
        // produced.
        viewModel.onCouponSelected(first)
        assertEquals(Triple("small", true, false), shown().single { it.first == "small" })
        viewModel.onCouponSelected(first)
        // The second selection of the same coupon toggles it off, leaving no selection.
        assertEquals(null, viewModel.selection.value)
        scope.cancel()
    }
}
