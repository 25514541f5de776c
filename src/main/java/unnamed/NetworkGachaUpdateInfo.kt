/*
 * Serializable pair of new and special gacha update payloads, both required when decoding.
 */
package unnamed

import com.pk.data.network.socket.response.NetworkSpecialGachaUpdateInfo as SpecialGachaUpdateInfo
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGachaUpdateInfo(
    val newGachaUpdateInfo: NetworkNewGachaUpdateInfo,
    val specialGachaUpdateInfo: SpecialGachaUpdateInfo
)
