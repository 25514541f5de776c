package com.pk.feature.order

import android.app.AlertDialog
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.pk.data.network.response.CouponData
import com.pk.feature.coupon.selectable.SelectableCouponFragment
import com.pk.model.UserSkillData
import com.pk.playone.R
import com.pk.ui.picker.ServiceTimePickerFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AccountSecurityNavigator
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.ArgumentDelegate
import unnamed.ChargeNavigator
import unnamed.ChargePromptType
import unnamed.ChatRoomNavigator
import unnamed.ServiceTimeCallback
import unnamed.CollectEvents
import unnamed.OrderFragmentScreen
import unnamed.OrderNavigator
import unnamed.UserSkillViewModel
import unnamed.addFragment

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment() {

    @Inject
    lateinit var analyticsChannel: AnalyticsTracker

    @Inject
    lateinit var chatNavigator: ChatRoomNavigator

    @Inject
    lateinit var orderNavigator: OrderNavigator

    @Inject
    lateinit var chargeNavigator: ChargeNavigator

    @Inject
    lateinit var accountNavigator: AccountSecurityNavigator

    /**
     * Each argument is kept in the fragment's arguments, so the values survive the fragment being
     * recreated. They must be set before the fragment is added.
     */
    var useFreeTrial: Boolean by ArgumentDelegate()
    var isDispatchFreeTrial: Boolean by ArgumentDelegate()
    var containerId: Int by ArgumentDelegate()
    var orderQuantity: Int by ArgumentDelegate()
    /**
     * A null value means no Steam skill id was passed.
     */
    var steamSkillId: Int? by ArgumentDelegate()
    var dispatchId: Long by ArgumentDelegate()
    var userId: String? by ArgumentDelegate()
    var backTag: String? by ArgumentDelegate()
    var skillData: UserSkillData by ArgumentDelegate()

    /**
     * The view model comes from Hilt's factory, which hands it the fragment's arguments in its
     * SavedStateHandle (ComponentProvider case 182).
     */
    val userSkillViewModel: UserSkillViewModel by viewModels()

    @Composable
    override fun composeContent() {
        CollectEvents(userSkillViewModel::uiEvent, onEvent = ::handleEvent)
        val uiState = userSkillViewModel.uiState.collectAsState()
        val points = userSkillViewModel.points.collectAsState()
        // Box filling the screen that hosts the order screen
        Box(Modifier.fillMaxSize()) {
            OrderFragmentScreen(
                uiState = uiState.value,
                points = points.value,
                onBack = { parentFragmentManager.popBackStack() },
                onPlusQuantity = userSkillViewModel::onPlusQuantity,
                onMinusQuantity = userSkillViewModel::onMinusQuantity,
                onServiceTimeClick = {
                    // The service time picker, bound to the order view model
                    // (OrderFragmentClickHandler's default case).
                    ServiceTimePickerFragment().also { picker ->
                        picker.binding = ServiceTimeCallback(userSkillViewModel::onServiceTimeConfirmed)
                        picker.show(requireActivity().supportFragmentManager, "ServiceTimePickerFragment")
                    }
                },
                onCouponClick = ::openCouponPicker,
                onCharge = { activity?.let { chargeNavigator.openCharge(it) } },
                onSubmit = userSkillViewModel::submit,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coupon picked in the picker this screen opened (openCouponPicker), or none.
        requireActivity().supportFragmentManager.setFragmentResultListener(SelectableCouponFragment.RESULT_KEY, this) { _, result ->
            userSkillViewModel.onCouponSelected(BundleCompat.getParcelable(result, SelectableCouponFragment.RESULT_COUPON, CouponData::class.java))
        }
    }

    /**
     * The coupon row (OrderFragmentClickHandler case 7): the picker, handed the coupon chosen so
     * far, the player and the order's amount as they are now, over the activity's overlay.
     */
    private fun openCouponPicker() {
        val state = userSkillViewModel.uiState.value
        val playerId = userId ?: return
        val couponFragment = SelectableCouponFragment()
        couponFragment.coupon = state.selectedCoupon
        couponFragment.playerId = playerId
        couponFragment.amount = state.totalPrice
        addFragment(requireActivity().supportFragmentManager, couponFragment, R.id.overlayFragmentContainer, "SelectableCouponFragment")
    }

    /**
     * The view model's events (EventHandler2 case 21): a placed order is told, and its OK closes
     * this screen and opens the chat with the player (DispatchingThunk case 25); a refused one is
     * told; too few diamonds offers charging.
     */
    fun handleEvent(event: OrderEvent) {
        val activity = activity ?: return
        when (event) {
            is OrderSuccess -> AlertDialog.Builder(activity)
                .setTitle(R.string.notice)
                .setMessage(R.string.order_success)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    // Navigation needs the fragment to be added; otherwise it is dropped with a
                    // warning.
                    if (isAdded) {
                        parentFragmentManager.popBackStack()
                        ChatRoomNavigator.openChatRoomWithDefaults(chatNavigator, activity, containerId, event.order.playerUserId, null, 16)
                    } else {
                        AppLogger.warn("OrderFragment not added during handleEvent. Skipping operation.")
                    }
                }
                .show()
            OrderFailed -> AlertDialog.Builder(activity)
                .setTitle(R.string.error)
                .setMessage(R.string.order_failed)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            InsufficientDiamonds -> AlertDialog.Builder(activity)
                .setTitle(R.string.balance_not_enough_title)
                .setMessage(R.string.diamond_not_enough_hint)
                .setPositiveButton(R.string.go_charge) { _, _ -> chargeNavigator.openCharge(activity) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            // EventHandler2 case 21: the charge prompt for the used-up free trial, with the player
            // and the game; the order screen is popped. The state's skill is the fragment's
            // arguments here (the player's id, the skill's name).
            FreeTrialLimitReached -> {
                chargeNavigator.openCharge(activity, ChargePromptType.NormalOrderFreeTrialLimit, userId.orEmpty(), skillData.skill.name)
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The fragment is shown in the overlay container rather than the regular one.
     */
    override fun usesOverlayContainer(): Boolean = true
}
