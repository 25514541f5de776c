/*
 * Loads pages of a group's chat messages keyed by message key, turning each stored message into a
 * WelcomeMessageState through the mapper. loadPage chooses the query by the kind of key: a refresh
 * reads backwards from its key or from the start, a before key reads older messages and an after
 * key newer ones. The first and last keys of each page become the keys for its neighbours.
 */
package unnamed

import androidx.paging.PagingSource

class GroupMessagePagingSource(
    val groupId: String,
    val currentUserId: String,
    val messageDataSource: GroupMessageRepository,
    val userDataSource: ChatGroupRepository,
    private val messageMapper: GroupMessageMapper
) : PagingSource<String, WelcomeMessageState>() {
    // 实现 load 提供键的刷新方法
    override fun  load(state: PagingSnapshot<String, WelcomeMessageState>): String {
        // The repository's pending cursorId is handed out only once: it is cleared here, so the
        // next call returns an empty string unless it is set again.
        val re = messageDataSource.cursorId ?: ""
        messageDataSource.cursorId = null
        return re
    }

    override suspend fun loadPage(params: KeyProvider<String>): PageLoadResult<String, WelcomeMessageState> {
        return try {
            logger.info("GroupMessagePagingSource load $params obj $this")
            val items = when (params) {
                is RefreshKey -> {
                    val cursorId = params.key ?: ""
                    // With no key the query starts from "" and is not inclusive; with a key it
                    // reads back from that message and keeps it in the page.
                    if (cursorId == "") {
                        fetchBefore(groupId, "", params.size, false)
                    } else {
                        fetchBefore(groupId, cursorId, params.size, true)
                    }
                }

                is BeforeKey -> {
                    fetchBefore(groupId, params.key, params.size, false)
                }

                is AfterKey -> {
                    fetchAfter(groupId, params.key, params.size)
                }


                else -> {
                    // Any other key kind gives an empty page, whose before and after keys are then
                    // null.
                    listOf<WelcomeMessageState>()
                }
            }

            logger.info("load items ${items.map { it.event.messageKey }}")
            // Example: a page with message keys a, b, c passes a as the before key and c as the
            // after key.
            val beforeKey = items.firstOrNull()?.event?.messageKey
            val afterKey = items.lastOrNull()?.event?.messageKey
            PagedResult(
                items,
                beforeKey,
                afterKey,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Throwable) {
            // Every Throwable from the repositories or the mapper is logged and returned as
            // FailedResult rather than thrown.
            logger.error(e, "GroupMessagePagingSource load exception")
            FailedResult(e)
        }
    }

    private suspend fun fetchAfter(
        groupId: String,
        messageKey: String,
        loadSize: Int
    ): List<WelcomeMessageState> {
        logger.info("fetchAfter groupId: $groupId, messageKey: $messageKey, $loadSize, inclusive: false")
        val topUser = userDataSource.fetchUserInfo(groupId)?.userId ?: ""
        // An empty after key gives an empty page without querying messages.
        if (messageKey.isEmpty()) {
            return emptyList()
        }
        return messageDataSource.queryGroupMessagesAfter(
            groupId,
            loadSize,
            messageKey,
            false
        )
            .mapNotNull { groupMessage -> messageMapper.toWelcomeState(groupMessage, currentUserId, topUser) }
    }

    private suspend fun fetchBefore(
        groupId: String,
        messageKey: String,
        loadSize: Int,
        inclusive: Boolean
    ): List<WelcomeMessageState> {
        logger.info("fetchBefore groupId: $groupId, messageKey: $messageKey, $loadSize, inclusive: $inclusive")
        val topUser = userDataSource.fetchUserInfo(groupId)?.userId ?: ""
        return messageDataSource.queryGroupMessagesBefore(
            groupId,
            loadSize,
            messageKey,
            inclusive
        )
            .mapNotNull { groupMessage -> messageMapper.toWelcomeState(groupMessage, currentUserId, topUser) }
    }
}
