/*
 * Serializable guild record with member counts, icons, the president and an optional chat group.
 * member_count and apply_state are the wire keys for two camel-case properties, and the nullable
 * apply state is read through its own serializer.
 */
package unnamed

import com.pk.data.serialize.NetworkGuildApplyState
import com.pk.data.serialize.NetworkGuildApplyStateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkGuildData(
    val id: String,
    val name: String,
    val type: String,
    val maxMemberSize: Int,
    @SerialName("member_count") val memberCount: Int,
    val guildIcon: String,
    val guildLevelIcon: String,
    @SerialName("apply_state") @Serializable(with = NetworkGuildApplyStateSerializer::class) val applyState: NetworkGuildApplyState?,
    val president: NetworkGuildMemberData,
    val chatGroup: NetworkGuildChatGroupData?,
)
