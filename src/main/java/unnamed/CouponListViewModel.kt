package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponPagingSource
import kotlinx.coroutines.flow.Flow

/**
 * The coupon list's view model (CouponFragment reads it as HomeViewModel, a name the voice-room
 * tab's view model also has): the signed-in user and the available coupons in pages of 20, on
 * ContentLoader's coupon API and user repository.
 */
class CouponListViewModel(loader: ContentLoader) : ViewModel() {
    val currentUser: Flow<UserMe?> = loader.userRepository!!.observeCurrentUser()

    val pagedItems: Flow<PagingData<CouponData>> =
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) { CouponPagingSource(loader.couponApi!!, 0) }
            .flow.cachedIn(viewModelScope)
}
