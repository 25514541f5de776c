package com.pk.data.network.response

import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.GuildApplyStateType

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; every non-null field without a default must be present and non-null
 * in the JSON, or parsing fails. Only applyState may be absent, and "group" may be null.
 */
@JsonClass(generateAdapter = true)
data class GuildData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "member_limit") val maxMemberSize: Int,
    @Json(name = "member_count") val memberCount: Int,
    // 群图标URI
    @Json(name = "decorate_img") val guildIcon: String,
    // 等级图标URI
    @Json(name = "level_icon") val guildLevelIcon: String,

    // 公会申请状态
    @GuildApplyStateType
    @Json(name = "apply_state") val applyState: GuildApplyState = GuildApplyState.NOT_APPLY_ANY_GUILD,

    @Json(name = "president") val president: GuildMemberData,
    @Json(name = "group") val chatGroup: GuildChatGroupData?
)
