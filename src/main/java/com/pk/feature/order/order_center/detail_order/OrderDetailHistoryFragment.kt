package com.pk.feature.order.order_center.detail_order

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.data.network.response.OrderData
import com.pk.playone.R
import javax.inject.Inject
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper
import unnamed.CollectEvents
import unnamed.GoReviewOrder
import unnamed.OrderApi
import unnamed.OrderDetailContent
import unnamed.OrderDetailOngoingViewState
import unnamed.OrderLabelViewModel
import unnamed.OrderSuccessEvent
import unnamed.OrderCenterViewModel
import unnamed.addFragment

/**
 * Shows a finished order read-only, with its review if present; a completed order not yet
 * reviewed offers the review.
 */
class OrderDetailHistoryFragment : Hilt_OrderDetailHistoryFragment() {

    var orderData: OrderData by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()
    var fromReview: Boolean by ArgumentDelegate()

    /** The order centre's view model, shared with the activity. */
    val orderCenterViewModel: OrderCenterViewModel by activityViewModels()

    @Inject
    lateinit var chatRoomNavigator: ChatRoomNavigator

    // The label source the view model is built on.
    @Inject
    lateinit var orderApi: OrderApi

    private val viewModel: OrderLabelViewModel by viewModels {
        viewModelFactory { initializer { OrderLabelViewModel(orderData, orderApi) } }
    }

    // Source form of the hand-lowered body (its Composer calls name about 25 classes that have no
    // file): the view model's events to handleEvent, then the detail, whose Review loads the
    // labels. The voice-room recommendation laid over it (no holder feeds it) is left out.
    @Composable
    override fun composeContent() {
        CollectEvents(viewModel::events) { handleEvent(it) }
        val state by viewModel.state.collectAsStateWithLifecycle()
        OrderDetailContent.content(
            state.order,
            state.loading,
            OrderDetailOngoingViewState(state.order, state.loading).total,
            onBack = { parentFragmentManager.popBackStack() },
            onCopyOrderNumber = {
                ClipboardHelper(requireActivity()).copyAndToast(getString(R.string.order_num), state.order.id.toString(), getString(R.string.copy_success))
            },
            onChatClick = {
                ChatRoomNavigator.openChatRoomWithDefaults(chatRoomNavigator, requireActivity(), containerId, state.order.playerUserId, null, 16)
            },
            onCompleteOrder = {},
            onReviewOrder = viewModel::review,
        )
    }

    /** History orders open the review with false as the last flag (EventHandler2 case 19). */
    private fun handleEvent(event: OrderSuccessEvent) {
        orderCenterViewModel.eventChannel.tryEmit(GoReviewOrder(event.orderData, event.labelListData, false))
    }

    companion object {
        /** Opens the detail of [orderData] in [containerId], tagged with the class name. */
        fun show(fragmentManager: FragmentManager, containerId: Int, orderData: OrderData, fromReview: Boolean) {
            val fragment = OrderDetailHistoryFragment()
            fragment.containerId = containerId
            fragment.orderData = orderData
            fragment.fromReview = fromReview
            addFragment(fragmentManager, fragment, containerId, "OrderDetailHistoryFragment")
        }
    }
}
