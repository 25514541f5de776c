package unnamed

import com.pk.data.network.response.OrderUserData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All four fields are required, but the last two accept null. Wire names as BidderDataSerializer
 * (the plugin's form, out of the build) writes them.
 */
@Serializable
data class BidderData(
    @SerialName("dispatch_id") val dispatchId: String,
    @SerialName("companion_user_id") val playerUserId: String,
    @SerialName("companion_info") val playerInfo: OrderUserData?,
    @SerialName("companion_skill_info") val candidateSkill: CandidateSkillData?,
) {
    companion object
}
