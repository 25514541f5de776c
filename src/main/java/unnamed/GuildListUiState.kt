/*
 * UI state pairing a loading flag with an optional GuildData value.
 */
package unnamed

import com.pk.data.network.response.GuildData

data class GuildListUiState(
    val loading: Boolean,
    val myGuild: GuildData?
)
