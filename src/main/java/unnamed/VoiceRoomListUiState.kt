/*
 * An immutable snapshot of the voice room list screen, pairing the paging load state with avatar,
 * tab, ad, on-air and hourly ranking data.
 */
package unnamed

import androidx.paging.LoadState
import com.pk.data.network.response.RoomHourlyRankingData
import com.pk.model.AdData

data class VoiceRoomListUiState(
    val loadState: LoadState,
    val myAvatar: String?,
    val isMyAvatarRedPointVisible: Boolean,
    val tabs: List<Any?>,
    val adBanners: List<Any?>,
    val floatingAd: AdData?,
    val onAirAvatars: List<Any?>,
    val reachOnAirLimit: Boolean,
    val topOneVoiceRoom: RoomHourlyRankingData?
)
