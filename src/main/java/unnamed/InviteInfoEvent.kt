package unnamed

import com.pk.data.network.response.CouponData

/**
 * An inviter's code was accepted; coupon is the reward the server gives for it, if any.
 */
data class InviteInfoEvent(val coupon: CouponData?) {
    /** A reward coupon opens the coupon list; without one nothing more happens. */
    fun applyTo(actions: CouponActions) = if (coupon != null) actions.openCoupon() else actions.onNoAction()
}
