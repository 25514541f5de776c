package com.pk.feature.order.order_center.review

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.pk.data.network.response.LabelListData
import com.pk.data.network.response.OrderData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.EventEffect
import unnamed.FragmentUtils
import unnamed.Logger
import unnamed.OrderReviewModel
import unnamed.ReviewScreen
import unnamed.ViewModelFactory
import unnamed.collectAsState
import unnamed.onBackAction

/**
 * Screen for rating a finished order; back navigation depends on whether it was opened from an
 * ongoing order.
 */
@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {

    private val containerId: Int by ArgumentDelegate()
    private val orderData: OrderData by ArgumentDelegate()
    private val labelListData: LabelListData by ArgumentDelegate()
    private val fromOngoing: Boolean by ArgumentDelegate()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is injected by Hilt, so the view model must not be read before injection
     * completes.
     */
    private val viewModel: OrderReviewModel by viewModels { viewModelFactory }

    @Composable
    override fun composeContent() {
        val uiState = viewModel.uiState.collectAsState()
        onBackAction(onBack = ::handleBackAction)
        EventEffect(viewModel::uiEvent) { event -> handleUiEvent(event) }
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
     * Submit events are received but no action is taken on them here.
     */
    private fun handleUiEvent(event: ReviewUiEvent) {
        when (event) {
            is ReviewUiEvent.CommentSubmitEvent -> {

            }
        }
    }

    private fun handleBackAction() {
        Logger.log("handleBackAction with $fromOngoing")
        // From an ongoing order, the host gets a RESULT_OK result tagged for
        // OrderDetailOngoingFragment; otherwise it is simply asked to go back.
        if (fromOngoing) {
            FragmentUtils.findHost(this)
                ?.X(Activity.RESULT_OK, 1, "OrderDetailOngoingFragment")
        } else {
            FragmentUtils.findHost(this)?.V()
        }
    }
}
