/*
 * Decodes one noble privilege. Every field is nullable, and three fields read snake_case JSON
 * keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNoblePrivilege(
    val name: String?,
    @SerialName("required_level") val requiredNobleLevel: Int?,
    val description: String?,
    val image: String?,
    @SerialName("disable_image") val notSupportedImage: String?,
    @SerialName("preview_image") val previewImage: String?,
)
