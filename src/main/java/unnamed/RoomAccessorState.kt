package unnamed

import com.pk.data.serialize.VoiceQuality

/**
 * The route a voice room's audio takes: the CDN stream through the live player, or the TRTC room.
 */
enum class RouteMode { CDN, RTC }

/** RoomAccessor's mic status before the room reports one. */
data object InitialStatus

/**
 * RoomAccessor's audio state: [first] the user is an anchor, [second] the local mic is on,
 * [third] the remote audio is muted.
 */
data class SeatChangeEvent(val first: Boolean, val second: Boolean, val third: Boolean)

/** The TRTC audio quality branch of each voice quality: speech 1, default 2, the rest 3. */
object VoiceQualityMappings {
    @JvmField
    val voiceQualityMap = IntArray(VoiceQuality.entries.size).also {
        it[VoiceQuality.SPEECH.ordinal] = 1
        it[VoiceQuality.DEFAULT.ordinal] = 2
    }
}

/** The TRTC room callbacks that RoomEventListener forwards to RoomAccessor's event channel. */
data class EnterRoomEvent(val code: Long)

data class ExitRoomEvent(val reason: Int)

data object SwitchRoleEvent

/** The users whose voice volume is above the speaking threshold. */
data class GachaOutcomeSuccess(val userIds: List<String>)
