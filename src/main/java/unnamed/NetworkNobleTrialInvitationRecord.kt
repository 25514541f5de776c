/*
 * Decodes one noble-trial invitation record; its three fields have no defaults, so under default
 * Json settings each key must be present, though its value may be null.
 */
package unnamed

import com.pk.data.serialize.NullableDateTimeSerializer
import com.pk.data.serialize.noble.NobleTrialInvitationRecordStatus
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkNobleTrialInvitationRecord(
    val nickname: String?,
    @Serializable(with = NullableDateTimeSerializer::class) @SerialName("invite_time") val inviteTime: LocalDateTime?,
    @Serializable(with = NobleTrialStatusSerializer::class) val status: NobleTrialInvitationRecordStatus?
)
