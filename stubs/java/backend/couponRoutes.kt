// The coupon part of the PlayOne backend stand-in: how a placed order spends one of the user's
// coupons (BackendServer.coupons, placed with addCoupon and listed by /api/coupon/v1/list). A
// coupon is usable for an order when it is unused, not past its expired_time, the order's amount
// reaches its threshold, and it is assigned to no one or to the order's player; the order that
// uses it marks it used. No endpoint of its own: the order creation (orderskillRoutes.kt) calls it.
package backend

import com.pk.data.network.response.CouponData
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

private val couponJson = Json { ignoreUnknownKeys = true }

/** The coupon [sn] if an order of [amount] for the player [playerUserId] may use it, else null. */
internal fun BackendServer.usableCoupon(sn: String, playerUserId: String, amount: Long): CouponData? {
    val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val coupon = coupons.firstOrNull { it["coupon_sn"] == JsonPrimitive(sn) }
        ?.let { couponJson.decodeFromJsonElement(CouponData.serializer(), it) } ?: return null
    val usable = !coupon.isUsed && coupon.expiredTime >= now && amount >= coupon.threshold &&
        (coupon.target == null || coupon.target?.userId == playerUserId)
    return coupon.takeIf { usable }
}

/** Marks the coupon [sn] used: the list shows it among the used ones from now on. */
internal fun BackendServer.useCoupon(sn: String) {
    val index = coupons.indexOfFirst { it["coupon_sn"] == JsonPrimitive(sn) }
    if (index >= 0) coupons[index] = JsonObject(coupons[index] + ("used" to JsonPrimitive(1)))
}
