/*
 * Sends the selected gift to the user identified by anchorId, either from the bag or paid from
 * balance. Both send paths read the gift, quantity and balance from stateHolder's shared state,
 * check them, call giftRepository, and then emit a step that the UI collects from stepEvents. The
 * setters write to that same state. init passes viewModelScope to bindCoroutineProxy before any
 * send runs.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class UserGiftReceiver(
    val anchorId: String,
    val giftRepository: GiftRepository,
    val stateHolder: StateHolder
) : ViewModel(), ViewModelCallbacks by stateHolder {

    val giftSenderState = MutableStateFlow(GiftSenderState(false))

    val giftSenderStateFlow = giftSenderState.asStateFlow()

    // One-shot results of a send attempt, consumed once by the UI.
    val stepEvent = Channel<GiftSendingStep>(0)

    val stepEvents = stepEvent.receiveAsFlow()

    val exceptionHandler = ErrorHandler(this)

    init {
        bindCoroutineProxy(viewModelScope)
    }

    suspend fun sendBagGift(bagGiftContent: String?) {
        val gift = stateHolder.state.value.selectedGift
        val quantity = stateHolder.state.value.quantity
        logger.debug("send bag gift: ${gift?.giftName} * $quantity, broadcastGiftContent: $bagGiftContent")

        if (gift == null) {
            logger.warn("this case is handled by canSendGift flag, not gonna happen")
            return
        }

        // For example, asking for 5 when the bag holds 3 emits BagGiftRetryStep and sends no
        // request.
        if (quantity > gift.count) {
            stepEvent.send(BagGiftRetryStep)
            return
        }

        giftRepository.sendBagGiftRequest(
            giftId = gift.giftId.toString(),
            quantity = quantity,
            toUsers = listOf(anchorId),
            broadcastGiftContent = bagGiftContent,
        )
        // If the repository call throws, this step is skipped.
        stepEvent.send(SendCompleteStep)
    }

    suspend fun sendGift(broadcastGiftContent: String?) {
        val gift = stateHolder.state.value.selectedGift
        val quantity = stateHolder.state.value.quantity
        logger.debug("send gift ${gift?.giftName} * $quantity, broadcastGiftContent: $broadcastGiftContent")

        if (gift == null) {
            logger.warn("this case is handled by canSendGift flag, not gonna happen")
            return
        }

        val balance = stateHolder.state.value.balance

        // The cost is price times quantity. With price 10 and quantity 3 the balance must be at
        // least 30, so a balance of 29 emits BalanceRetryStep.
        if (balance < (stateHolder.state.value.selectedGift?.giftPrice ?: 0) * stateHolder.state.value.quantity) {
            stepEvent.send(BalanceRetryStep)
            return
        }

        val giftId = gift.giftId
        giftRepository.sendGiftRequest(anchorId, giftId, quantity, broadcastGiftContent)
        stepEvent.send(SendCompleteStep)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        stateHolder.setAutoPlay(autoPlay)
    }

    fun setSelectionRequired(selectionRequired: Boolean) {
        stateHolder.setSelectionRequired(selectionRequired)
    }

    fun setQuantity(quantity: Int) {
        stateHolder.setQuantity(quantity)
    }
}
