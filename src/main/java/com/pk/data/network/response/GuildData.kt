/*
 * Describes one guild as exchanged in JSON, mapping each snake_case key to a property for both
 * Moshi and kotlinx.serialization. Only applyState has a default, and only chatGroup may be null.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.GuildApplyStateType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pk.data.serialize.GuildApplyStateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Moshi annotation makes Moshi use a JsonAdapter for this class. GuildDataJsonAdapter reads
 * the same keys and uses NOT_APPLY_ANY_GUILD when apply_state is absent.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class GuildData(
    @Json(name = "id") @SerialName("id") val id: String,
    @Json(name = "name") @SerialName("name") val name: String,
    @Json(name = "type") @SerialName("type") val type: String,
    @Json(name = "member_limit") @SerialName("member_limit") val maxMemberSize: Int,
    @Json(name = "member_count") @SerialName("member_count") val memberCount: Int,
    // 群图标URI
    @Json(name = "decorate_img") @SerialName("decorate_img") val guildIcon: String,
    // 等级图标URI
    @Json(name = "level_icon") @SerialName("level_icon") val guildLevelIcon: String,

    // 公会申请状态
    @GuildApplyStateType @Serializable(with = GuildApplyStateSerializer::class)
    @Json(name = "apply_state") @SerialName("apply_state") val applyState: GuildApplyState = GuildApplyState.NOT_APPLY_ANY_GUILD,

    @Json(name = "president") @SerialName("president") val president: GuildMemberData,
    @Json(name = "group") @SerialName("group") val chatGroup: GuildChatGroupData?
)
