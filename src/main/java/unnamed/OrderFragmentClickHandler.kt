/*
 * Maps a click id on the order screen to its action: charging, phone-bind analytics and login,
 * opening chat with the chosen player, picking a coupon, submitting the order, or picking a
 * service time. Handlers that need the player, coupon or amount read them from the view model's
 * current state value at click time, so they act on what is selected at that moment. Most
 * navigation runs only when the fragment's activity lookup returns one, and otherwise the click
 * does nothing.
 */
package unnamed

import com.pk.feature.coupon.selectable.SelectableCouponFragment
import com.pk.feature.order.OrderFragment
import com.pk.ui.picker.ServiceTimePickerFragment

class OrderFragmentClickHandler(val fragment: OrderFragment, val id: Int) :
    Function0<Unit> {

    override fun invoke() {
        when (id) {
            // Id 0 calls V on the host activity; with no host activity found nothing happens.
            0 -> FragmentUtils.findHostActivity(fragment)?.V()

            1 -> {
                // Charging navigation runs only when G returns an activity.
                val activity = fragment.G()
                if (activity != null) {
                    // reading the lateinit navigator fails fast when it was never injected
                    fragment.chargeNavigator
                    ChargeNavigation.navigate(activity)
                }
            }

            2 -> {
                // Ids 2 and 4 only record the phone-bind cancel, and ids 3 and 5 record the bind
                // and then open login in the fragment's container.
                fragment.getAnalyticsChannel()
                    .track(AnalyticsEvent.ORDER_PLAYER_DIALOG_PHONE_BIND_CANCEL)
            }

            3 -> {
                fragment.getAnalyticsChannel()
                    .track(AnalyticsEvent.ORDER_PLAYER_DIALOG_PHONE_BIND)

                val nav = fragment.loginNavigator
                // Login opens only when a host activity is found.
                FragmentUtils.findHostActivity(fragment)?.let {
                    nav.navigateTo(
                        it,
                        fragment.getContainerId8()
                    )
                }
            }

            4 ->
                {
                    fragment.getAnalyticsChannel()
                        .track(AnalyticsEvent.ORDER_PLAYER_DIALOG_PHONE_BIND_CANCEL)

                }
            5 -> {
                fragment.getAnalyticsChannel()
                    .track(AnalyticsEvent.ORDER_PLAYER_DIALOG_PHONE_BIND)

                val nav = fragment.loginNavigator
                FragmentUtils.findHostActivity(fragment)?.let {
                    nav.navigateTo(
                        it,
                        fragment.getContainerId8()
                    )
                }

            }

            6 -> {
                val analytics = fragment.getAnalyticsChannel()
                val entrySource = ChatEntrySource.ORDER_CONFIRM
                // The first-chat event is tracked before the player check, so it is recorded even
                // when no player is selected and no chat opens.
                analytics.trackFirstChatOpen(entrySource)

                fragment.getViewModel()
                    .state
                    .flow
                    .value
                    .player
                    ?.id
                    ?.let { playerId ->
                        fragment.chatNavigator.openChatRoom(
                            fragment.K(),
                            fragment.getContainerId8(),
                            playerId,
                            source = entrySource,
                        )
                    }

            }

            7 -> {
                fragment.getViewModel()
                    .state
                    .flow
                    .value
                    .player
                    ?.id
                    ?.let { playerId ->
                        // reading the lateinit navigator fails fast when it was never injected
                        fragment.couponNavigator
                        val activity = fragment.H()
                        // Coupon and amount come from the same state at click time and are set on
                        // the new fragment before it is shown.
                        val coupon = fragment.getViewModel().state.flow.value.coupon
                        val amount = fragment.getViewModel().state.flow.value.amount
                        val couponFragment = SelectableCouponFragment()
                        couponFragment.coupon = coupon
                        couponFragment.playerId = playerId
                        couponFragment.amount = amount
                        // Shown in the overlay container under its class-name tag.
                        CommonUtils.showOverlayFragment(
                            activity,
                            couponFragment,
                            com.pk.playone.R.id.overlayFragmentContainer,
                            "SelectableCouponFragment",
                        )
                    }

            }

            8 -> {
                fragment.getAnalyticsChannel()
                    .track(AnalyticsEvent.ORDER_CONFIRM_ORDER_SUBMIT)

                // Submission runs in the view model's own scope, with OrderLoadLambda(vm, 0)
                // passed next to SubmitCoroutine as the block.
                fragment.getViewModel().let { vm ->
                    CommonUtils.launchScopeDefault(
                        ViewModelCoroutineScopes.getViewModelCoroutineScope(vm),
                        OrderLoadLambda(vm, 0),
                        block = SubmitCoroutine(vm, null, 3),
                    )
                }

            }

            else -> {
                // Any other id, such as 9, opens the service time picker bound to this view model.
                ServiceTimePickerFragment().also { picker ->
                    picker.binding = TimePickerBinding(fragment.getViewModel())
                    FragmentUtils.showFragment(
                        picker,
                        fragment.H(),
                        "ServiceTimePickerFragment",
                    )
                }

            }
        }

    }

}
