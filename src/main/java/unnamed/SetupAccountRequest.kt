package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account name and password to set ([AccountApi.setAccount]); wire names as the sign-up's. */
@Serializable
data class SetupAccountRequest(
    @SerialName("username") val account: String,
    @SerialName("password") val password: String,
)
