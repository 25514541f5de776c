/*
 * A suspend wrapper over a GuildApi service in which each method makes exactly one service call,
 * wrapping its arguments in request objects where the API takes them. Most fetch methods map the
 * response data through toModel. The send and clear methods discard the call's result.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ConfigRepository2(
    private val service: GuildApi
) {
    val scope = MutableStateFlow<Any>(InitialState)
    /**
     * This uses getOrThrow, whereas fetchPrizeList and fetchFirstResult use getOrNull with
     * fallbacks.
     */
    suspend fun fetchByName(name: String) =
        service.applyGuild(ApplyGuildRequest(name)).getOrThrow().data.toModel()

    suspend fun clearAll() {
        service.cancelGuildApplication()
    }

    suspend fun fetchSingleByName(name: String) =
        service.getGuildInfo(name).getOrThrow().data.toModel()

    /**
     * Ranks are 1-based: the entry at index 0 gets 1L as the first PrizeItem argument, and index 2
     * gets 3L. A null response or null data yields an empty list.
     */
    suspend fun fetchPrizeList(name: String): List<PrizeItem> = service.getMemberRank(name).getOrNull()?.data?.mapIndexed{ i,entry->
        PrizeItem(i.toLong()+1, entry.id, entry.name, entry.icon, entry.count)
    }.orEmpty()

    /**
     * This is null when the call yields null or the list is empty; only the first guild is
     * modelled.
     */
    suspend fun fetchFirstResult() = service.getMyGuilds().getOrNull()?.data?.firstOrNull()?.toModel()

    suspend fun sendRequest(data: String) {
        service.sendGuildInvite(GuildInvitationRequest(data))
    }

    suspend fun sendMessage(data: String) {
        service.removeGuildMember(RemoveGuildMemberRequest(data))
    }

    suspend fun sendFlag(k: String, v: Boolean) {
        service.updateApplicationAgreement(ReplyGuildApplicationRequest(k, v))
    }

    suspend fun sendToggle(id: String, data: Boolean) {
        service.replyGuildInvite(ReplyGuildInvitationRequest(id, data))
    }
}
