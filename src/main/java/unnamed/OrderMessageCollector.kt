/*
 * Sits between a flow and its downstream collector, and uses the mode to decide whether to filter
 * chat messages or turn order messages into progress data before passing them on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OrderMessageCollector(
	private val downstream: FlowCollector<Any?>,
	private val owner: ChatViewModel,
	private val mode: Int,
): FlowCollector<Any?> {
	
	override suspend fun emit(value: Any?) {
		when (mode) {
			// passes on only the messages that match the current chat filter
			0 -> if (matchesFilter(value as ChatMessage, owner.chatState.value.filter)) {
				downstream.emit(value)
			}
			// maps order messages to order progress data
			else -> {
				// Any mode other than 0 expects MessageDataHolder values; a value of another type
				// makes emit throw ClassCastException.
				value as MessageDataHolder
				if (value.messageData.type == "order") {
					val extra = value.messageData.extra
					// A missing extra field or a conversion that throws fails inside runCatching,
					// so that message is logged and skipped instead of emitted.
					runCatching {
						OrderProgressData(
							orderId = requireNotNull(extra?.id).toLong(),
							quantity = requireNotNull(extra?.quantity).toInt(),
							unitPrice = requireNotNull(extra?.unitPrice).toLong(),
							skillData = requireNotNull(extra?.skill),
							orderStatus = requireNotNull(extra?.orderStatus).toInt(),
							isBossReviewed = requireNotNull(extra?.reviewStatus) == 2,
							playerUserId = requireNotNull(extra?.playerUserId),
						)
					}
						.onFailure {
							Logger.instance.reportError(it, "error mapFromMessageData")
						}
						.getOrNull()
						?.let {
							downstream.emit(it)
						}
				}
			}
		}
	}
}
