package unnamed

import com.pk.data.network.response.OrderUserData
import kotlinx.serialization.Serializable

/**
 * All four fields are required, but the last two accept null.
 */
@Serializable
data class BidderData(
    val dispatchId: String,
    val playerUserId: String,
    val playerInfo: OrderUserData?,
    val candidateSkill: CandidateSkillData?,
) {
    companion object
}
