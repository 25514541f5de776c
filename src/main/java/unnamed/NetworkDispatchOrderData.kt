/*
 * A serializable network model of a dispatch order. The file-level UseSerializers routes every
 * LocalDateTime property, such as updateTime and timeoutAt, through DateTimeSerializer. No
 * property has a default, so under default settings every key must be present in the input,
 * although the nullable ones may hold null.
 */
@file:UseSerializers(DateTimeSerializer::class)

package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.network.response.OrderUserData
import com.pk.data.serialize.DateTimeSerializer
import com.pk.data.serialize.DispatchStatus
import com.pk.data.serialize.NetworkDispatchType
import com.pk.data.serialize.NetworkGender
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
data class NetworkDispatchOrderData(
    val dispatchStatus: DispatchStatus,
    val dispatchId: Long,
    val bossUserId: String,
    val skillId: Int,
    val roomId: String,
    val updateTime: LocalDateTime?,
    val gender: NetworkGender,
    val quantity: Int,
    val remark: String,
    val isEligible: Boolean?,
    val isJoined: Boolean?,
    val bossInfo: OrderUserData,
    val skill: NetworkSimpleSkillData,
    val levelInfo: List<NetworkOrderLevel>,
    val timeoutAt: LocalDateTime?,
    val candidates: Int,
    val price: Int,
    val isDispatchFreeTrial: Boolean?,
    val dispatchType: NetworkDispatchType
)
