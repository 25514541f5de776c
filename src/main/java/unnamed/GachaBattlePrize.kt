/*
 * Holds one prize, with imgUrl mapped to the img_url key.
 */
package unnamed

import kotlinx.serialization.SerialName

@Serializable2
data class GachaBattlePrize(
    val id: Int,
    val name: String,
    val price: Int,
    @SerialName("img_url") val imgUrl: String
) {
    companion object {

    }
}
