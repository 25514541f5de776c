package unnamed

import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with no defaults, so each key must be present, even if its value is
 * null.
 */
@Serializable
data class NetworkNobleTrialInvitationRecord(
    val nickname: String?,
    val inviteTime: LocalDateTime?,
    val status: NobleTrialInvitationRecordStatus?
)
