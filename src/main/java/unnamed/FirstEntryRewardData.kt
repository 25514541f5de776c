package unnamed

import kotlinx.serialization.Serializable

/**
 * The `on/voice_room/first_entry_reward` payload; no field of it is read.
 */
@Serializable
class FirstEntryRewardData
