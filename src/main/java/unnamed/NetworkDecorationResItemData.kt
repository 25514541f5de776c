package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDecorationResItemData(
    val id: String,
    val image: String,
    val coverImage: String,
    val resourceFormat: ResourceFormat?,
    val textColor: String?,
    val animateLength: Double?
)
