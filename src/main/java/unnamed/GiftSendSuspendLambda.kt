package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Marks the gift as being sent, fetches the order for [amount] and calls the service,
 * then clears the sending flag again.
 */
internal fun sendGiftBlock(viewModel: GiftSendViewModel, amount: Long): suspend CoroutineScope.() -> Unit = {
    viewModel._uiState.update {
        // The flag is set before the order fetch so the sending state covers the whole request.
        it.copy(isSendingGift = true)
    }
    try {
        viewModel.orderRepository.fetchOrder(amount)
        // Failures of the service call are ignored
        runCatching {
            // Only this call is wrapped, so an exception from fetchOrder still propagates, after
            // the finally block has reset isSendingGift.
            viewModel.userRepository.service.load()
        }
    } finally {
        viewModel._uiState.update {
            // This also runs when load fails, because runCatching swallows its exception.
            it.copy(isSendingGift = false)
        }
    }
}

/** Posts an event carrying [value] to the event bus of [viewModel]. */
internal fun postEventBlock(viewModel: EventViewModel, value: Long): suspend CoroutineScope.() -> Unit = {
    viewModel.eventBus.post(this, LongEvent(value))
}

/** Animates the animatable of [holder] to [target] with the spec of [style]. */
internal fun animateBlock(holder: AnimationHolder, target: aj7, style: AnimationStyle): suspend CoroutineScope.() -> Unit = {
    holder.animatable.animateTo(target, style.animationSpec)
}
