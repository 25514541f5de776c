/*
 * Serializable room details: its id, members, texts, mode, owner, seat lists, privacy and seat
 * options, and effect configs.
 */
package unnamed

import com.pk.data.serialize.VoiceRoomMode
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input. Under default settings, nullable
 * properties without a default must still appear, though they may be null.
 */
@Serializable
data class VoiceRoomDetailInfo(
    val id: String,
    val activeMembers: Int,
    val announce: String,
    val title: String,
    val cover: String,
    val topic: String,
    val roomMode: VoiceRoomMode,
    val owner: RoomOwner,
    val seatInfoList: List<VoiceRoomSeatInfo>,
    val guardianSeatInfoList: List<VoiceRoomSeatInfo?>?,
    val isHostTagEnabled: Boolean = true,
    val customBg: String? = null,
    val isPrivate: Boolean?,
    val password: String?,
    val isGuardianSeatEnabled: Boolean?,
    val isNobleSeatEnabled: Boolean?,
    val nobleSeatInfoList: List<VoiceRoomSeatInfo?>?,
    val cabinLinkEffectList: List<VoiceRoomCabinLinkEffectUiConfig>? = null
)
