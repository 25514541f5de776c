package unnamed

import com.pk.data.serialize.NetworkDispatchType

/**
 * A dispatch order as its card shows it. A private-voice order is the type the quick-order tab
 * does not handle ([isTypeUnknown]). [skillId] is the skill ordered (a picked bidder's skill of it).
 */
data class DispatchOrderCardInfo(
    val orderId: Long,
    val bossUserId: String,
    val skillName: String,
    val quantity: Int,
    val price: Int,
    val remark: String,
    val isTypeUnknown: Boolean,
    val isEligible: Boolean,
    val skillId: Int = 0,
)

fun NetworkDispatchOrderData.toCardInfo(): DispatchOrderCardInfo = DispatchOrderCardInfo(
    orderId = dispatchId,
    bossUserId = bossUserId,
    skillName = skill.name,
    quantity = quantity,
    price = price,
    remark = remark,
    isTypeUnknown = dispatchType == NetworkDispatchType.PRIVATE_VOICE,
    isEligible = isEligible == true,
    skillId = skillId,
)
