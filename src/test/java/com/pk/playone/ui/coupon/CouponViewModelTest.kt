/*
 * Checks that the available and expired coupon view models split the backend's coupons by expiry
 * date and use. The repository calls the backend through Retrofit. loaded collects a view model's
 * PagingData flow into a presenter on the main dispatcher, waits until the first refresh has gone
 * from Loading to a later state, and returns the presenter's items.
 */
package com.pk.playone.ui.coupon

import android.app.Application
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import com.pk.playone.ui.coupon.available.AvailableCouponViewModel
import com.pk.playone.ui.coupon.exipired.ExpiredCouponViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CouponApi
import unnamed.backendRetrofit
import unnamed.idleUntil
import unnamed.startBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponViewModelTest {
    private val backend = startBackend()
    private val repository = CouponRepository(
        backendRetrofit().create(CouponApi::class.java)
    )

    @After
    fun stopBackend() = backend.stop()

    /** The coupons [pages] holds once its first load has ended. */
    private fun loaded(pages: Flow<PagingData<CouponData>>): List<CouponData> {
        // The presenter only needs to hold the loaded items for snapshot, so its page events are
        // ignored.
        val presenter = object : PagingDataPresenter<CouponData>(Dispatchers.Main.immediate) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CouponData>) {}
        }
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        var loading = false
        // done is set only by a refresh state that comes after a Loading one, so the NotLoading
        // state reported before loading starts does not end the wait.
        var done = false
        presenter.addLoadStateListener {
            if (it.refresh is LoadState.Loading) loading = true
            else if (loading) done = true
        }
        // collectLatest hands each new PagingData to the presenter and cancels collection of the
        // previous one.
        scope.launch { pages.collectLatest { presenter.collectFrom(it) } }
        idleUntil { done }
        // Cancelling the scope stops collection once the first load is in, so no collector
        // outlives this call.
        scope.cancel()
        // Fails with this message if idleUntil returned before the load ended.
        assertTrue("the coupons loaded", done)
        return presenter.snapshot().items
    }

    @Test
    fun couponsSplitIntoAvailableAndExpiredByTheirDates() {
        backend.addCoupon("good", 10, 100, expiredTime = "2099-01-01 00:00:00")
        backend.addCoupon("past", 10, 100, expiredTime = "2020-01-01 00:00:00")
        // A used coupon counts as expired even though no expiry time is given for it.
        backend.addCoupon("spent", 5, 50, used = true)

        assertEquals(listOf("good"), loaded(AvailableCouponViewModel(repository).coupons).map { it.name })
        assertEquals(listOf("past", "spent"), loaded(ExpiredCouponViewModel(repository).coupons).map { it.name })
    }
}
