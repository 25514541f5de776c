/*
 * Serializable auth result with a user id plus access and refresh tokens under snake_case JSON
 * keys; first_login may be null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class AuthData(

    @SerialName(value = "user_id") val userId: kotlin.String,

    @SerialName(value = "user_token") val accessToken: kotlin.String,

    @SerialName(value = "refresh_token") val refreshToken: kotlin.String,

    @SerialName(value = "first_login") val isFirstLogin: kotlin.Boolean?

) {

}
