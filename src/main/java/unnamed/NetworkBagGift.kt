package unnamed

import com.pk.data.serialize.NetworkGiftCategory
import kotlinx.serialization.Serializable

/**
 * Network response model for bag gift
 */
@Serializable
data class NetworkBagGift(
    val id: String?,
    val giftType: NetworkGiftCategory?,
    val image: String?,
    val name: String?,
    val price: Int?,
    val count: Int?
)
