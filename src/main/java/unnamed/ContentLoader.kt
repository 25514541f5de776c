package unnamed

/**
 * AppComponent builds it in two shapes: over the coupon API and the user (createRoomSource(),
 * which CouponPromoManager takes), and over the realtime rank API and the message socket
 * (createLoginRepository()).
 */
class ContentLoader {
    var couponApi: CouponApi? = null
    var userRepository: UserRepository? = null
    var rankApi: RealtimeRankApi? = null
    var messageSocket: ChatMessageSocket? = null

    constructor(couponApi: CouponApi, userRepository: UserRepository) {
        this.couponApi = couponApi
        this.userRepository = userRepository
    }

    constructor(rankApi: RealtimeRankApi, messageSocket: ChatMessageSocket) {
        this.rankApi = rankApi
        this.messageSocket = messageSocket
    }

    /**
     * The main screen's coupon promo shows while the user holds an unused coupon: one of the
     * available coupons is asked for and the list's total read. No file shows another rule.
     */
    suspend fun isCouponPromoEnabled(): Boolean =
        couponApi!!.fetch(used = 0, page = 1, pageSize = 1).data.total > 0
}
