/*
 * A coupon event carrying the data of the obtained coupon.
 */
package unnamed

import com.pk.data.network.response.CouponData

data class CouponObtained(val couponData: CouponData) : CouponEvent
