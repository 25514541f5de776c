package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Login payload. isFirstLogin may be absent or null, while the other three keys are required.
 */
@Serializable

data class AuthData(

    @SerialName(value = "userId") val userId: kotlin.String,

    @SerialName(value = "accessToken") val accessToken: kotlin.String,

    @SerialName(value = "refreshToken") val refreshToken: kotlin.String,

    @SerialName(value = "isFirstLogin") val isFirstLogin: kotlin.Boolean?

) {

}
