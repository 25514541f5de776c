package unnamed

import com.pk.data.serialize.GachaType

/**
 * @param battleId           扭蛋PK对战id
 * @param userId             来源用户id
 * @param nickname           来源用户昵称
 * @param avatar             来源用户头像
 * @param totalGachaCount    总抽蛋数
 * @param gachaType          PK扭蛋的扭蛋类型
 */
data class MyGachaBattleMemoryDataModel(
    val battleId: String,
    val userId: String,
    val nickname: String,
    val avatar: String,
    val totalGachaCount: Int,
    val gachaType: GachaType
)
