package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.NetworkSubSkillData
import kotlinx.serialization.Serializable as Serializable2

/**
 * Serialized form pairs one simple skill record with a loosely typed list.
 */
@Serializable2
data class NetworkSteamSkillData(
    val skillData: NetworkSimpleSkillData,
    val skills: List<NetworkSubSkillData>
)
