/*
 * Holds selection indexes for gender, recommendation and level, along with noble levels,
 * recommended users and voice rooms, and free-trial state.
 */
package unnamed

import com.pk.data.network.response.NobleLevel
import com.pk.data.repository.user.User as NetworkUser
import unnamed.NetworkHomeRecommendVoiceRoomInfo as NetworkVoiceRoomRecommended

/**
 * The last three fields default to 0, 0 and false, so callers may omit them.
 */
data class PlayersUiState(
    val skillInstructionUrl: String,
    val genderIndex: Int,
    val recommendIndex: Int,
    val levelIndex: Int,
    val levels: List<NobleLevel>,
    val recommendedPlayerList: List<NetworkUser>,
    val recommendedVoiceRoomList: List<NetworkVoiceRoomRecommended>,
    val freeTrialUsed: Boolean,
    val genderFilter: Int = 0,
    val trialIndex: Int = 0,
    val removeFreeTrial: Boolean = false,
)
