package unnamed

import com.pk.data.network.response.OrderData
import com.pk.model.UserSkillData

/**
 * What the order centre's view model (OrderCenterViewModel, shared by the activity and its screens)
 * tells OrderCenterActivity: a screen to open, or that the signed-in state changed (the activity
 * closes). GoOrderDetailHistory, GoAllOrdersAction (Java; the activity's GoAllOrders) and
 * GoReviewOrder have their own files, so it is not sealed.
 */
interface OrderCenterEvent

data class GoOrderDetailOngoing(val orderData: OrderData) : OrderCenterEvent

data class GoCaseDetailOngoing(val caseData: OrderData) : OrderCenterEvent

data class GoCaseDetailHistory(val caseData: OrderData) : OrderCenterEvent

data class GoReorder(val userSkill: UserSkillData, val orderData: OrderData, val isOwner: Boolean) : OrderCenterEvent

data class GoChatRoom(val chatRoomNo: String) : OrderCenterEvent

object AuthChanged : OrderCenterEvent
