/*
 * Composable that draws one voice room card for the given room, modifier and click callback.
 * Variant 0 uses owner as the provider itself and draws a small card. Variant 1 takes the provider
 * from an on-air room list fragment and draws a large card. Any other variant takes it from a
 * players fragment and draws a small card.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pk.feature.players.PlayersFragment
import com.pk.feature.voice_room.api.model.VoiceRoom
import com.pk.playone.ui.home_voice_room_list_tab.on_air.OnAirVoiceRoomListFragment

class VoiceRoomComposableLambda3(
    private val variant: Int,
    private val owner: Any
) {

    @Composable
    fun invoke(modifier: Modifier, room: VoiceRoom, function: () -> Unit) {
        // owner must have the type each branch casts to, or the cast throws ClassCastException.
        when (variant) {
            0 -> {
                SqlCounter.VoiceRoomCard(
                    room, RoomSize.Small, function, modifier,
                    composableProvider = owner as VoiceRoomComposableProvider
                )
            }
            1 -> {
                SqlCounter.VoiceRoomCard(
                    room, RoomSize.Large, function, modifier,
                    composableProvider = (owner as OnAirVoiceRoomListFragment).voiceRoomComposableProvider
                )
            }
            else -> {
                val fragment = owner as PlayersFragment
                SqlCounter.VoiceRoomCard(
                    room, RoomSize.Small, function, modifier,
                    composableProvider = fragment.voiceRoomComposableProvider
                )
            }
        }
    }
}
