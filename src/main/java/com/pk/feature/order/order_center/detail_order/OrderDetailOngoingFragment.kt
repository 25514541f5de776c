package com.pk.feature.order.order_center.detail_order

import com.pk.feature.coupon.award.CouponAwardDialog
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pk.data.network.response.OrderData
import com.pk.playone.R
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.ChatRoomNavigator
import unnamed.ClipboardHelper
import unnamed.CollectEvents
import unnamed.CouponCallbacks
import unnamed.CouponNavigator
import unnamed.GoReviewOrder
import unnamed.OrderApi
import unnamed.OrderCoupon
import unnamed.OrderDetailContent
import unnamed.OrderDetailFailed
import unnamed.OrderDetailOngoingEvent
import unnamed.OrderDetailOngoingViewModel
import unnamed.OrderLabels
import unnamed.OrderSync
import unnamed.OrderCenterViewModel
import unnamed.showAlertDialog

/**
 * Shows an order still in progress; review fields are fixed to empty values and the fragment also
 * serves as the coupon callback target.
 */
class OrderDetailOngoingFragment : Hilt_OrderDetailOngoingFragment(), CouponCallbacks {

    var containerId: Int by ArgumentDelegate()

    var orderData: OrderData by ArgumentDelegate()

    // The order source and the order API the view model is built on (FragmentViewModelFactory
    // case 11: the order repository, the label source).
    @Inject
    lateinit var orderRepository: OrderSync

    @Inject
    lateinit var orderApi: OrderApi

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    @Inject
    lateinit var couponNavigator: CouponNavigator

    val viewModel: OrderDetailOngoingViewModel by viewModels {
        viewModelFactory { initializer { OrderDetailOngoingViewModel(orderData, orderRepository, orderApi) } }
    }

    /** The order centre's view model, shared with the activity. */
    val orderCenterViewModel: OrderCenterViewModel by activityViewModels()

    override fun goCouponPage() {
        AppLogger.debug("goCouponPage")
        // Uses the container id passed in arguments so the coupon page opens in the same container
        // as this screen.
        couponNavigator.open(requireActivity(), containerId)
    }

    /** The coupon step is over: the review follows, as for an order without a coupon. */
    override fun onCouponDismiss() {
        AppLogger.debug("onCouponDismiss")
        viewModel.reviewOrder()
    }

    // Source form of the hand-lowered body (its Composer calls name about 20 classes that have no
    // file): the view model's events to handleEvent, its state, then the detail with Complete and
    // Review (the two state actions copy the order number and open the chat; the first action is
    // Back).
    @Composable
    override fun composeContent() {
        CollectEvents(viewModel::uiEvent) { handleEvent(it) }
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        OrderDetailContent.content(
            state.orderData,
            state.loading,
            state.total,
            onBack = { parentFragmentManager.popBackStack() },
            onCopyOrderNumber = {
                ClipboardHelper(requireActivity()).copyAndToast(getString(R.string.order_num), state.orderData.id.toString(), getString(R.string.copy_success))
            },
            onChatClick = {
                ChatRoomNavigator.openChatRoomWithDefaults(chatNavigator, requireActivity(), containerId, state.orderData.playerUserId, null, 16)
            },
            onCompleteOrder = { viewModel.completeOrder() },
            onReviewOrder = viewModel::reviewOrder,
        )
    }

    private fun handleEvent(event: OrderDetailOngoingEvent) {
        when (event) {
            // The review opens from the order centre, which knows it came from an ongoing order.
            is OrderLabels -> orderCenterViewModel.eventChannel.tryEmit(GoReviewOrder(event.orderData, event.labels, true))
            // The coupon award dialog offers the coupon page or, closed, the review (CouponCallbacks).
            is OrderCoupon -> CouponAwardDialog.show(childFragmentManager, event.coupon)
            is OrderDetailFailed -> context?.let { showAlertDialog(it, getString(R.string.notice), event.message) }
        }
    }

    companion object
}
