package unnamed

import kotlinx.serialization.SerialName

/**
 * Every field is nullable, so missing keys decode.
 */
@Serializable2
data class NetworkNoblePrivilege(
    val name: String?,
    @SerialName("required_level") val requiredNobleLevel: Int?,
    val description: String?,
    val image: String?,
    @SerialName("disable_image") val notSupportedImage: String?,
    @SerialName("preview_image") val previewImage: String?,
)
