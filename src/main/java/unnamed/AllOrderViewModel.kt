package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Every order of the signed-in user as a boss, or every case as a player when the arguments say
 * KEY_FROM_CASE (AllOrderFragmentAction case 0 builds it, as AllOrderPresenter, on that flag, the
 * order source and the order cache; no file held it). The pages are CouponLoader's order kind,
 * 20 a page; [changes] tells the list to load again when an order changed.
 */
class AllOrderViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle?,
    orderSync: OrderSync,
    orderCache: OrderCache,
) : ViewModel() {
    val fromCase: Boolean = arguments?.getBoolean("KEY_FROM_CASE", false) ?: false

    val orders: Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = 20)) { CouponLoader(fromCase, orderSync) }.flow.cachedIn(viewModelScope)

    @Suppress("UNCHECKED_CAST")
    val changes: SharedFlow<Unit> = orderCache.stateFlow as SharedFlow<Unit>

    @AssistedFactory
    interface Factory {
        fun create(arguments: Bundle?): AllOrderViewModel
    }
}
