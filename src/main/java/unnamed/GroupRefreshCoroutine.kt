/*
 * Suspend function object whose variant picks one of three coroutines for a chat group view model.
 * Variant 1 collects member-change events wrapped with the group id, running variant 0 on each
 * one. Variant 0 logs, sends MemberCountChanged on the event channel and launches a variant 2
 * instance in the view model scope. Variant 2, or any other value, fetches the group detail,
 * writes its member count into state and updates the group list cache.
 */
package unnamed

import com.pk.data.network.response.ChatGroupData

// The variant selects which of the view model's coroutines this instance runs
class GroupRefreshCoroutine(
    val owner: ChatGroupViewModel3,
    val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                AppLogger.debug("receive member list size change event. refreshGroup()")
                owner.eventChannel.send(MemberCountChanged)
                RetryUtils.launchScoped(
                    ViewModelCoroutineScopes.getViewModelCoroutineScope(owner),
                    RetryUtils.defaultPolicy,
                    GroupRefreshCoroutine(owner, 2),
                )
            }
            1 -> {
                val eventChannel = owner.groupEvents
                val groupId = owner.args.groupId
                val groupEventChannel = eventChannel.memberChanges
                val filtered = EventChannel2(groupEventChannel, groupId, 13)
                EventChannel3.collect(filtered, GroupRefreshCoroutine(owner, 0))
            }
            else -> refreshGroupData()
        }
    }

    private suspend fun refreshGroupData() {
        val data: ChatGroupData = owner.groupRepository.getGroupDetail(owner.args.groupId)
        val state = owner.state
        while (true) {
            val value = state.value
            val current = state.value as ChatGroupViewModel3State
            // The cache update runs only after the state write succeeds; a lost race rereads state
            // and retries with the already fetched data.
            if (state.compareAndSet(value, current.copy(account = data.memberCount))) {
                val chatGroupList = owner.chatGroupList
                chatGroupList.cache.update(data)
                break
            }
        }
    }
}
