package com.pk.feature.coupon.selectable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import com.pk.data.network.response.CouponData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.BackPressHandler
import unnamed.SelectableCouponEntry
import unnamed.SelectableCouponViewModel
import unnamed.SelectableCouponViewModelFactory
import unnamed.collectFlowAsState
import unnamed.objectArgument

@AndroidEntryPoint
internal class SelectableCouponFragment : Hilt_SelectableCouponFragment() {

    private val coupon: CouponData by objectArgument()

    private val playerId: String by ArgumentDelegate()

    private val currentPrice: Long by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: SelectableCouponViewModelFactory

    /**
     * Owned by the activity, not this fragment, so the same view model instance and its state are
     * shared with other fragments of the activity and survive this fragment leaving. The factory
     * is read lazily on first access, after Hilt has injected it.
     */
    private val viewModel: SelectableCouponViewModel by viewModels(
        ownerProducer = { this.requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectFlowAsState()
        // System back goes through goBack, the same path as the on-screen back and close buttons.
        BackPressHandler(onBack = { goBack() })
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

    companion object
}
