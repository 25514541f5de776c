/*
 * Filters a flow by group: each collector wraps a downstream FlowCollector and passes a value on
 * only when it, or its groupId, equals the groupId given at construction, dropping the rest
 * silently. The comparison uses ==, so it is equality by equals, not identity. The suspend emit
 * calls the downstream in the caller's coroutine, so any suspension or exception from the
 * downstream reaches the upstream emitter.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards to the [downstream] collector only the values matching [groupId].
 */
class FilteringFlowCollector(
    private val downstream: FlowCollector<String>,
    private val groupId: String?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // groupId is String? but value is a non-null String here, so a null groupId makes every
        // value fail the check and nothing is forwarded.
        if (value == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector3(
    private val downstream: FlowCollector<String>,
    private val groupId: String?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector7(
    private val downstream: FlowCollector<ChatGroupState>,
    private val groupId: String?
) : FlowCollector<ChatGroupState> {
    override suspend fun emit(value: ChatGroupState) {
        if (value.groupId == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector4(
    private val downstream: FlowCollector<String?>,
    private val groupId: String?
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Unlike the non-null variants, here a null value matches a null groupId and is forwarded,
        // while "a" against a null groupId is dropped.
        if (value == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector5(
    private val downstream: FlowCollector<ChatGroupData>,
    private val groupId: String?
) : FlowCollector<ChatGroupData> {
    override suspend fun emit(value: ChatGroupData) {
        // This matches on the field, so two different ChatGroupData objects with the same groupId
        // both pass, and nothing is deduplicated.
        if (value.groupId == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector6(
    private val downstream: FlowCollector<String>,
    private val groupId: String?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == groupId) {
            downstream.emit(value)
        }
    }
}

class ChatFilteringFlowCollector8(
    private val downstream: FlowCollector<ChatGroupEvent>,
    private val groupId: String?
) : FlowCollector<ChatGroupEvent> {
    override suspend fun emit(value: ChatGroupEvent) {
        if (value.groupId == groupId) {
            downstream.emit(value)
        }
    }
}

class ChatFilteringFlowCollector9(
    private val downstream: FlowCollector<ChatMessageEvent>,
    private val groupId: String?
) : FlowCollector<ChatMessageEvent> {
    override suspend fun emit(value: ChatMessageEvent) {
        if (value.groupId == groupId) {
            downstream.emit(value)
        }
    }
}

class FilteringFlowCollector10(
    private val downstream: FlowCollector<ChatSignal>,
    private val groupId: String?
) : FlowCollector<ChatSignal> {
    override suspend fun emit(value: ChatSignal) {
        if (value.groupId == groupId) {
            downstream.emit(value)
        }
    }
}
