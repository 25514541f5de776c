package com.pk.feature.order.order_center.review

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import com.pk.playone.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.CollectEvents
import unnamed.FragmentUtils
import unnamed.OrderReviewModel
import unnamed.ReviewScreen
import unnamed.ReviewViewModelFactory
import unnamed.showAlertDialog

/**
 * Screen for rating a finished order; back navigation depends on whether it was opened from an
 * ongoing order.
 */
@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {

    var containerId: Int by ArgumentDelegate()
    var orderData: OrderData by ArgumentDelegate()
    var labelListData: LabelListData by ArgumentDelegate()
    var fromOngoing: Boolean by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: ReviewViewModelFactory

    /**
     * The factory is injected by Hilt, so the view model must not be read before injection
     * completes.
     */
    private val viewModel: OrderReviewModel by viewModels {
        viewModelFactory { initializer { viewModelFactory.create(orderData, labelListData.labels) } }
    }

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()
        BackHandler(onBack = ::handleBackAction)
        CollectEvents(viewModel::uiEvent) { event -> handleUiEvent(event) }
        ReviewScreen(
            uiState.value,
            ::handleBackAction,
            viewModel::onStarChange,
            viewModel::onLabelClick,
            viewModel::submit,
            null
        )
    }

    /**
     * Submit events are received but no action is taken on them here; a failed review shows its
     * message.
     */
    private fun handleUiEvent(event: ReviewUiEvent) {
        when (event) {
            is ReviewUiEvent.CommentSubmitEvent -> {

            }
            is ReviewUiEvent.ReviewFailed -> context?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }

    private fun handleBackAction() {
        AppLogger.debug("handleBackAction with $fromOngoing")
        // From an ongoing order, the host gets a RESULT_OK result tagged for
        // OrderDetailOngoingFragment; otherwise it is simply asked to go back.
        // (The result is read here as a fragment result under that tag, its code under
        // "result_code", then the review pops: R8's X(code, 1, tag) shows no more.)
        if (fromOngoing) {
            FragmentUtils.findHost(this)?.run {
                setFragmentResult("OrderDetailOngoingFragment", bundleOf("result_code" to Activity.RESULT_OK))
                popBackStack()
            }
        } else {
            FragmentUtils.findHost(this)?.popBackStack()
        }
    }
}
