package unnamed

import kotlinx.serialization.Serializable

/**
 * One spin-wheel game record as the voice-room API answers it (VoiceRoomApi2.getGameRecord and
 * getGameRecordList).
 */
@Serializable
class GameRecord
