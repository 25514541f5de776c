package com.pk.feature.coupon.selectable

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.network.response.CouponData
import com.pk.playone.data.coupon.repository.CouponRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.FragmentUtils
import unnamed.SelectableCouponEntry
import unnamed.SelectableCouponViewModel

@AndroidEntryPoint
internal class SelectableCouponFragment : Hilt_SelectableCouponFragment() {

    // Set by the order screen before the picker is shown (OrderFragmentClickHandler).
    var coupon: CouponData? by ArgumentDelegate()

    var playerId: String by ArgumentDelegate()

    var amount: Long by ArgumentDelegate()

    /** The Hilt base sets it (`couponRepositoryProvider`). */
    @Inject
    lateinit var couponRepository: CouponRepository

    /**
     * Owned by this fragment: each picker the order screen opens is built from its arguments (an
     * activity-owned one kept the first picker's amount and coupons; the selection reaches the
     * order screen as the fragment result of goBack). The factory is read lazily on first access,
     * after Hilt has injected it.
     */
    private val viewModel: SelectableCouponViewModel by viewModels(
        factoryProducer = { viewModelFactory { initializer { SelectableCouponViewModel(coupon, playerId, amount, couponRepository) } } }
    )

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsLazyPagingItems()
        // System back goes through goBack, the same path as the on-screen back and close buttons.
        BackHandler(onBack = { goBack() })
        SelectableCouponEntry(
            uiState = uiState,
            onBack = remember(this) {
                ::goBack
            },
            onClose = remember(this) {
                ::goBack
            },
            onCouponSelected = remember(viewModel) {
                // Keyed on the view model so the bound reference is rebuilt only if a different
                // instance is supplied.
                viewModel::onCouponSelected
            },
            null
        )
    }

    /**
     * Closes the picker: the overlay it was added to pops it. The selection made here is handed
     * back to the order screen as the fragment result [RESULT_KEY] (the coupon under
     * [RESULT_COUPON], absent for none).
     */
    private fun goBack() {
        FragmentUtils.findHost(this)?.run {
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_COUPON to viewModel.selection.value))
            popBackStack()
        }
    }

    companion object {
        const val RESULT_KEY = "SelectableCouponFragment"
        const val RESULT_COUPON = "coupon"
    }
}
