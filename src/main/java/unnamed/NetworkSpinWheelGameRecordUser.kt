package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized user entry in a spin wheel game record; every field is nullable.
 */
@Serializable
data class NetworkSpinWheelGameRecordUser(
    val userId: String?,
    val username: String?,
    val nickname: String?
) {
    companion object
}
