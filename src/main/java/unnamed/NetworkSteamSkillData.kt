/*
 * Serializable network payload that pairs one summary skill record with its list of sub-skill
 * records.
 */
package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.NetworkSubSkillData
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSteamSkillData(
    val skillData: NetworkSimpleSkillData,
    val skills: List<NetworkSubSkillData>
)
