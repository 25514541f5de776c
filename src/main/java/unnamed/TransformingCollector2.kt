/*
 * TransformingCollector2 wraps a downstream EventCollector and routes every emitted value through
 * one of 30 branches, chosen by the integer mode fixed at construction. Most branches cast the
 * value and forward it only when a test passes, such as empty or non-empty strings, non-null
 * values or particular navigation and sign-in states. Others ignore the input and emit a freshly
 * built FlowSpec, pass a FlowSpec through ActivityTabs.transform, reduce a response to a Boolean,
 * or turn gift data into a ChatRecord. Because mode never changes, one instance applies the same
 * rule to every value.
 */
package unnamed

import com.pk.model.BlockedCheck

/**
 * Collector that filters or maps each value according to [mode] before passing it to [downstream].
 */
class TransformingCollector2(
    val downstream: EventCollector,
    val mode: Int
) : EventCollector {

    /**
     * Each call forwards at most one value, and values that fail their branch's test are dropped
     * silently. The casts do not depend on mode, so a value of the wrong type, or null under a
     * non-null cast, throws instead of being dropped.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Modes 0, 3 and 5 pass only empty strings, so "" goes through and "a" is dropped.
                // Modes 1, 6, 11 and 17 do the opposite.
                val v = value as CharSequence
                if (v.isEmpty()) downstream.emit(v)
            }
            1 -> {
                val v = value as String
                if (!v.isEmpty()) downstream.emit(v)
            }
            2 -> {
                // The Unit value only triggers the branch. A new FlowSpec, identical to the one
                // mode 7 builds, is created on every call.
                value as Unit
                val spec = FlowSpec(
                    FlowSource(5, PayloadEmitter(EmptyPayload, null)),
                    FlowSpec.defaultInputHandler,
                    FlowSpec.defaultOutputHandler,
                    SpecCallback(13)
                )
                downstream.emit(spec)
            }
            3 -> {
                val v = value as CharSequence
                if (v.isEmpty()) downstream.emit(v)
            }
            4 -> {
                // Modes 4, 27 and 28 differ only in the second argument given to
                // ActivityTabs.transform.
                downstream.emit(ActivityTabs.transform(value as FlowSpec, DefaultArgs(2, 5, null)))
            }
            5 -> {
                val v = value as String
                if (v.isEmpty()) downstream.emit(v)
            }
            6 -> {
                val v = value as String
                if (!v.isEmpty()) downstream.emit(v)
            }
            7 -> {
                // The string's content is ignored, but the cast still throws on a non-String
                // value.
                value as String
                val spec = FlowSpec(
                    FlowSource(5, PayloadEmitter(EmptyPayload, null)),
                    FlowSpec.defaultInputHandler,
                    FlowSpec.defaultOutputHandler,
                    SpecCallback(13)
                )
                downstream.emit(spec)
            }
            8 -> {
                // The nullable cast lets null through, and null never equals IdleNavigationState,
                // so it is dropped. Modes 8 and 9 behave identically.
                val v = value as NavigationState?
                if (v == IdleNavigationState) downstream.emit(v)
            }
            9 -> {
                val v = value as NavigationState?
                if (v == IdleNavigationState) downstream.emit(v)
            }
            10 -> {
                val v = value
                // A type test rather than a cast, so null and other states are dropped without
                // throwing.
                if (v is ActiveNavigationState) downstream.emit(v)
            }
            11 -> {
                val v = value as String
                if (!v.isEmpty()) downstream.emit(v)
            }
            12 -> {
                val event = value as ResultEvent?
                val success = event as? SuccessEvent2
                // Mode 12 forwards only successes. Mode 13 emits a Boolean for every event, true
                // only for failures.
                if (success != null) downstream.emit(success)
            }
            13 -> {
                val event = value as ResultEvent?
                downstream.emit(event is FailureEvent2)
            }
            14 -> {
                val statement = value as BlockedCheck?
                if (statement is SignedInState || statement is LoggedOutState) {
                    // The original value is forwarded. Mode 14 accepts both states, while modes 15
                    // and 16 each accept one of them.
                    downstream.emit(value)
                }
            }
            15 -> {
                val statement = value as BlockedCheck?
                if (statement is SignedInState) downstream.emit(value)
            }
            16 -> {
                val statement = value as BlockedCheck?
                if (statement is LoggedOutState) downstream.emit(value)
            }
            17 -> {
                val v = value as String
                if (!v.isEmpty()) downstream.emit(v)
            }
            18 -> {
                val v = value as BroadcastGiftData?
                if (v != null) downstream.emit(v)
            }
            19 -> {
                val v = value as NetworkChatRoomMode
                // The mode property is emitted, not the wrapper, and a null mode is dropped.
                if (v.mode != null) downstream.emit(v.mode)
            }
            20 -> {
                val response = value as GroupForbidResponse
                val data = response.data
                // A missing data object or a null flag yields false, so every response produces
                // exactly one Boolean.
                val isForbidden = data?.isForbidden == true
                downstream.emit(isForbidden)
            }
            21 -> {
                val response = value as ChatMessageEvent
                val data = response.userData
                downstream.emit(data)
            }
            22 -> {
                val signal = value as ChatSignal2
                val messageData = MessageDataHolder(signal)
                downstream.emit(messageData)
            }
            23 -> {
                val v = value as BidderData?
                if (v != null) downstream.emit(v)
            }
            24 -> {
                val v = value as OptionalHolder?
                if (v != null) downstream.emit(v)
            }
            25 -> {
                val v = value as NullableItem?
                if (v != null) downstream.emit(v)
            }
            26 -> {
                val data = value as BroadcastGiftData
                val template = data.senderInfo
                val receiverTemplate = data.receiverInfo
                val giftTemplate = data.giftInfo
                // Each gift becomes one unread record. The IDs come from the sender and receiver
                // info, and the name and time come from the gift info.
                val record = ChatRecord(
                    senderId = template.userId,
                    senderName = template.userName,
                    receiverId = receiverTemplate.userId,
                    giftName = giftTemplate.giftName,
                    time = giftTemplate.time,
                    isRead = false
                )
                downstream.emit(record)
            }
            27 -> {
                downstream.emit(ActivityTabs.transform(value as FlowSpec, DefaultSpecTransform.instance))
            }
            28 -> {
                downstream.emit(ActivityTabs.transform(value as FlowSpec, DefaultArgs(2, 11, null)))
            }
            else -> {
                val v = value as Boolean
                // Any mode outside 0 to 28, negative ones included, lands here. Only false is
                // forwarded, true is dropped, and a non-Boolean value throws.
                if (!v) downstream.emit(value)
            }
        }
    }
}
