package unnamed

/**
 * What the coupon award dialog tells the fragment that showed it (`CouponAwardCallback`; the
 * ongoing order detail implements it): the coupon page asked for, or the dialog closed.
 */
interface CouponCallbacks {
    fun goCouponPage()

    fun onCouponDismiss()
}
