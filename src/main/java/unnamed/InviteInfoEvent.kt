package unnamed

import com.pk.data.network.response.CouponData

/**
 * An inviter's code was accepted; coupon is the reward the server gives for it, if any.
 */
data class InviteInfoEvent(val coupon: CouponData?)
