/*
 * Immutable value holding an order's quantity, unit price, skill, status, review flag and player
 * id.
 */
package unnamed

import com.pk.data.network.response.NetworkSimpleSkillData

data class OrderProgressData(
    val orderId: Long,
    val quantity: Int,
    val unitPrice: Long,
    val skillData: NetworkSimpleSkillData,
    val orderStatus : Int,
    val isBossReviewed : Boolean,// 老板是否已点评
    val playerUserId: String,
)
