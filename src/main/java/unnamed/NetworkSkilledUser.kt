package unnamed

import com.pk.data.network.response.NetworkUserSkillData
import com.pk.data.serialize.NetworkOnlineStatus
import kotlinx.serialization.Serializable

/**
 * online is the only field that is required and non-null; every other field must be present but
 * may be null.
 */
@Serializable
data class NetworkSkilledUser(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
    val online: NetworkOnlineStatus,
    val fastReply: Boolean?,
    val tag: String?,
    val userSkill: NetworkUserSkillData?,
    val labels: NetworkPlayerSkillLabel?,
    val followed: Boolean?,
    val hashtag: String?,
    val isTodayBirthday: Boolean?
)
