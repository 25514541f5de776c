package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData

/**
 * Serialized form pairs one simple skill record with a loosely typed list.
 */
@Serializable2
data class NetworkSteamSkillData(
    val skillData: NetworkSimpleSkillData,
    val skills: List<@JvmSuppressWildcards Any>
)
