package unnamed

import com.pk.data.network.request.SwitchRequest

/**
 * The fast-reply (instant order) switch and its deposit, over [InstantOrderApi]; ComponentProvider
 * case 27 wraps the view-model component's InstantOrderApi in one per DepositController.
 */
class FastReplyRepository(private val api: InstantOrderApi) {
    /** GET /api/instant_order/v1/info; a deposit the server leaves out counts as not paid. */
    suspend fun fetchFastReplyStatus(): FastReplyStatus {
        val status = api.getInstantOrderInfo().data
        return FastReplyStatus(status.isFastReplySwitchOn, status.hasDeposit ?: false, status.depositAmount)
    }

    /** POST /api/instant_order/v1/switch. */
    suspend fun setFastReplySwitch(on: Boolean) {
        api.switchInstantOrder(SwitchRequest(on))
    }

    /** POST /api/instant_order/v1/return_deposit. */
    suspend fun refreshDeposit() {
        api.returnDeposit()
    }
}
