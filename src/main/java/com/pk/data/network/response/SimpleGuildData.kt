/*
 * Holds a guild summary decoded by SimpleGuildDataJsonAdapter; guildLevelIcon is the only nullable
 * field, and applyState is read through the GuildApplyStateType qualifier.
 */
package com.pk.data.network.response

import com.pk.data.serialize.GuildApplyState
import com.pk.data.serialize.GuildApplyStateType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleGuildData(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: String,
    @Json(name = "level_icon") val guildLevelIcon: String?,
    @GuildApplyStateType @Json(name = "apply_state") val applyState: GuildApplyState,
)
