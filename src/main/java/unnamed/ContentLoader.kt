package unnamed

/**
 * AppComponent builds it in two shapes: over the coupon API and the user (createRoomSource(),
 * which CouponPromoManager takes), and over the realtime rank API and the message socket
 * (createLoginRepository()); the second shape waits on ChatMessageSocket.
 */
class ContentLoader(
    val couponApi: CouponApi,
    val userRepository: UserRepository,
) {
    /**
     * The main screen's coupon promo shows while the user holds an unused coupon: one of the
     * available coupons is asked for and the list's total read. No file shows another rule.
     */
    suspend fun isCouponPromoEnabled(): Boolean =
        couponApi.fetch(used = 0, page = 1, pageSize = 1).data.total > 0
}
