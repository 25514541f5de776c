/*
 * Holds one decoration resource as read from network JSON, mapping its snake_case keys to
 * properties; the image type goes through a custom serializer, and it, the font color and the
 * animation length may be null.
 */
package unnamed

import com.pk.data.serialize.MediaFormat
import com.pk.data.serialize.ResourceFormatSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkDecorationResItemData(
    val id: String,
    val image: String,
    @SerialName("cover_img") val coverImage: String,
    @Serializable(with = ResourceFormatSerializer::class) @SerialName("image_type") val resourceFormat: MediaFormat?,
    @SerialName("font_color") val textColor: String?,
    @SerialName("animate_length") val animateLength: Double?
)
