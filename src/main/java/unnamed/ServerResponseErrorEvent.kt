/*
 * Coupon event that carries a server error message for display.
 */
package unnamed

data class ServerResponseErrorEvent(
    val message: String,
) : CouponEvent {
    override fun toString(): String = "ServerResponseError(message=$message)"
}
