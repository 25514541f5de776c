/*
 * Moshi adapter for @GuildApplyStateType fields that writes a GuildApplyState's id.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class GuildApplyStateAdapter {
    @ToJson
    fun toJson(
        @GuildApplyStateType
        guildApplyState: GuildApplyState,
    ): Int = guildApplyState.id

    /**
     * Searches the entries by id; an unmatched id such as 9 reads as NOT_APPLY_ANY_GUILD.
     */
    @FromJson
    @GuildApplyStateType
    fun fromJson(id: Int): GuildApplyState = GuildApplyState.entries.find { it.id == id }
        ?: GuildApplyState.NOT_APPLY_ANY_GUILD
}
