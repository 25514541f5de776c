/*
 * Decodes snake_case JSON keys into nullable properties and uses a custom serializer for the level
 * field.
 */
package unnamed

import com.pk.data.serialize.powerful_exposure.NetworkPowerfulExposureLevel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkPowerfulExposureInfo(
    @Serializable(with = NetworkPowerfulExposureLevelSerializer::class) @SerialName("level") val level: NetworkPowerfulExposureLevel?,
    @SerialName("used_count") val usedCount: Int?,
    @SerialName("max_count") val maxCount: Int?,
    @SerialName("cancel_used_count") val cancelUsedCount: Int?,
    @SerialName("cancel_max_count") val cancelMaxCount: Int?,
    @SerialName("deposit") val deposit: Double?
) {
    /**
     * An empty companion object lets extension functions be declared on the type itself.
     */
    companion object
}
