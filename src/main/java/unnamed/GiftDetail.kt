package unnamed

/**
 * A listed gift's detail as RemoteDataSource.fetchDetail builds it from NetworkListedGiftDetail:
 * its name, image and the sellers' listings.
 */
data class GiftDetail(
    val title: String,
    val thumbnail: String,
    val detailThumbnail: List<GiftEvent>
)

/**
 * One seller's listing of the gift: merchandise id, count and unit price, and the seller.
 */
data class GiftEvent(
    val id: Int,
    val count: Int,
    val price: Int,
    val seller: GiftLabel
)

/**
 * The seller of a listing.
 */
data class GiftLabel(
    val userId: String,
    val nickname: String,
    val avatar: String
)
