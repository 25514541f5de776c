package unnamed

import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The config's captcha section (wire name "captcha" this build's choice): whether sign-in shows
 * the captcha first.
 */
@Serializable
data class CaptchaSetting(
    @SerialName("enabled") @Serializable(with = BooleanSerializer::class) val enabled: Boolean,
)
