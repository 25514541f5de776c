package unnamed

/**
 * AppComponent builds it in two shapes: over the realtime rank API and the message socket
 * (createLoginRepository()), and over the coupon storage source and the user (createRoomSource(),
 * which CouponPromoManager takes).
 */
class ContentLoader {
    var rankApi: RealtimeRankApi? = null
    var messageSocket: ChatMessageSocket? = null
    var storageSource: StorageSource? = null
    var userRepository: UserRepository? = null

    constructor(rankApi: RealtimeRankApi, messageSocket: ChatMessageSocket) {
        this.rankApi = rankApi
        this.messageSocket = messageSocket
    }

    constructor(storageSource: StorageSource, userRepository: UserRepository) {
        this.storageSource = storageSource
        this.userRepository = userRepository
    }
}
