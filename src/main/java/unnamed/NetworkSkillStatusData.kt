package unnamed

import com.pk.data.network.response.NetworkLevelData
import com.pk.data.network.response.NetworkSimpleSkillData
import com.pk.data.serialize.BooleanSerializer
import kotlinx.serialization.Serializable

/**
 * 스킬 상태 데이터
 *
 * @property id 스킬 ID
 * @property thumb 썸네일 URL
 * @property description 스킬 설명
 * @property diamond 다이아몬드 가격
 * @property voice 음성
 * @property trial 체험 여부
 * @property status 상태 값
 * @property reason 사유
 * @property level 레벨 데이터
 * @property skill 스킬 데이터
 */
@Serializable
data class NetworkSkillStatusData(
    val id: Int,
    val thumb: String,
    val description: String,
    val diamond: Int,
    val voice: String,
    @Serializable(with = BooleanSerializer::class) val trial: Boolean,
    val status: Int,
    val reason: String?,
    val level: NetworkLevelData,
    val skill: NetworkSimpleSkillData,
)
