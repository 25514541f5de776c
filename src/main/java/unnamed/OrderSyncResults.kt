package unnamed

import com.pk.data.serialize.Gender

/** The completed dispatch orders (the tab's "dispatch history" entry). */
interface OrderRecordResult : BossOrderUiState
data class OrderList(val orders: List<CompleteDispatchInfo>) : OrderRecordResult

/** The players who bid on the boss's order (the tab's "pick a player" entry). */
interface OrderListResult : BossOrderUiState
data class OrderCandidateList(val candidates: List<OrderCandidateItemInfo>) : OrderListResult
data class OrderCandidateItemInfo(val isSub: Boolean, val isEmpty: Boolean, val data: CandidateData)

/** The dispatched orders of other bosses that a player can bid on (the tab's "available dispatch" entry). */
interface AvailableOrderListResult : BossOrderUiState
data class AvailableOrderList(val orders: List<DispatchOrderCardInfo>) : AvailableOrderListResult

/** One order with its bidding players. */
interface SeatUserListResult
data class SeatUserList(val order: DispatchOrderCardInfo, val players: List<BidPlayer>) : SeatUserListResult

fun NetworkDispatchOrderData.toOrderItem(): CompleteDispatchInfo = CompleteDispatchInfo(
    dispatchId = dispatchId,
    skillIcon = skill.imageUrl.orEmpty(),
    skillName = skill.name,
    unit = skill.unit,
    quantity = quantity,
    levelInfo = levelInfo.joinToString(),
    gender = Gender.valueOf(gender.name),
    updateTime = updateTime,
)
