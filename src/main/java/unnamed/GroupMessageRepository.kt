package unnamed

import com.pk.model.GuardianData

import java.time.LocalDateTime

class GroupMessageRepository(
    private val chatApi: ChatGroupApi,
    private val dao: ChatGroupRepository,
    private val userRepository: UserRepository,
    private val chatMessageSocket: ChatMessageSocket,
    private val warningDao: WarningDao,
    private val roomDatabase: TaskDispatcher,
    chatGroupState: ChatGroupState,
    private val dataStore: CacheStore,
    private val cleanupTask: CompanionConstantSecurity,
) {
    private var cursorId: String? = null

    suspend fun requestString(
        groupId: String,
    ): String {
        var cursor = ""

        // The transaction hands back the cursor through the callback, so an empty string is
        // returned when it never calls back.
        roomDatabase.execute(transaction = StateSyncContinuation(state = { cursor = it }, dispatcher = this@GroupMessageRepository, chatGroupId = groupId))

        return cursor
    }

    /**
     * Invalidated in the repository after a message is stored locally.
     */
    private var pagingSource: GroupMessagePagingSource? = null
    private var isRefreshing = false

    // Cleared by invalidatePagingSource; the next queryGroupMessagesBefore then skips the remote fetch.
    private var isPagingValid = true

    /**
     * Clearing the flag first means a reload triggered by invalidate() already sees it as false.
     */
    private fun invalidatePagingSource() {
        AppLogger.info("pagingSource $pagingSource, invalid ${pagingSource?.invalidationState?.invalid}")
        isPagingValid = false
        pagingSource?.invalidate()
    }

    suspend fun requestGroupOperation(
        limit: String,
        groupId: String,
    ): ChatOperation? {
        var result: ChatOperation? = null

        // The result stays null unless the transaction invokes the offset callback.
        roomDatabase.execute(ChatMessageCoroutine(offset = {
            result = it
        }, chatMessageRepository = this@GroupMessageRepository, count = limit, ownerId = groupId))

        return result

    }
 
    private suspend fun queryGroupMessagesAfter(
        groupId: String,
        limit: Int,
        startId: String,
        isReply: Boolean? = null,
    ): List<ChatGroupEvent> {
        val allEvents: MutableList<ChatGroupEvent> = mutableListOf()

        // An empty startId means there is no anchor message, so an empty list is returned without
        // a remote call.
        if (startId.isNotEmpty()) {
            var secondCursorId = ""

            roomDatabase.execute(transaction = PhoneCallInfoSuspendLambda(state = { secondCursorId = it }, dispatcher = this@GroupMessageRepository, origin = groupId, chatGroupId = startId, variant = 0))

            val newEvents = fetchGroupMessages(
                groupId = groupId,
                limit = limit,
                direction = 1,
                cursor = secondCursorId,
                isReply = isReply,
            )

            // Remote events are merged and the combined page is written into allEvents inside one
            // database transaction.
            roomDatabase.execute(transaction = PreviewListLoader(chatMessageRepository = this@GroupMessageRepository, remoteEvents = newEvents, allEvents = allEvents, groupId = groupId, limit = limit, startId = startId))
        }

        AppLogger.info("queryGroupMessagesAfter: ${allEvents.map { it.replyContent }}")
        return allEvents.toList()
    }

    suspend fun queryGroupMessagesBefore(
        groupId: String,
        limit: Int,
        endId: String,
        isReply: Boolean?,
    ): List<ChatGroupEvent> {
        // A local send clears this flag, so the first page read after a send comes from the
        // database only. The flag is then set again for the next call.
        if (isPagingValid) {
            var firstCursorId = ""

            // Variant 1 resolves the cursor for paging backwards from endId. The after-query uses
            // variant 0.
            roomDatabase.execute(transaction = PhoneCallInfoSuspendLambda(state = { firstCursorId = it }, dispatcher = this@GroupMessageRepository, origin = groupId, chatGroupId = endId, variant = 1))

            val remoteEvents = fetchGroupMessages(
                groupId = groupId,
                limit = limit,
                direction = 0,
                cursor = firstCursorId,
                isReply = isReply,
            )

            roomDatabase.execute(transaction = AsyncSuspendLambda(10, null, this@GroupMessageRepository, remoteEvents))
        }

        // This is reset whether or not the remote fetch ran, so only one call after an
        // invalidation skips the network.
        isPagingValid = true
        val allEvents: MutableList<ChatGroupEvent> = mutableListOf()

        roomDatabase.execute(transaction = PreviewListLoader(endId = endId, chatMessageRepository = this@GroupMessageRepository, groupId = groupId, allEvents = allEvents, limit = limit, isReply = isReply))

        AppLogger.info("queryGroupMessagesBefore: ${allEvents.map { it.replyContent }}")
        return allEvents
    }

    private suspend fun fetchGroupMessages(
        groupId: String,
        limit: Int,
        direction: Int? = 0,
        cursor: String? = null,
        isReply: Boolean? = null,
    ): List<ChatGroupEvent> {
        // Any failure, including a network error, is logged and turned into an empty list, so
        // callers cannot tell a failure from an empty page.
        return runCatching {
            // The API takes the reply filter as an int: 1 only when isReply is true, and 0 for
            // false or null.
            val response = chatApi.getMessages(groupId, limit, direction, cursor, if (isReply == true) 1 else 0)
            response.data
        }
            .onFailure { error ->
                AppLogger.error(error, "failed to get group messages $error")
            }
            .getOrElse {
                emptyList()
            }
    }

    /**
     * Send a message to a group
     */
    suspend fun sendGroupMessage(
        extraContent: ExtraContentRequest?,
        replyTo: ChatGroupEvent?,
        guardianData: GuardianData?,
        groupId: String,
        uuid: String,
        message: String,
        category: String,
    ) {
        AppLogger.info("sendGroupMessage groupId: $groupId, requestId: $uuid, format: $category, content: $message")

        val userMe = userRepository.getOrRefreshUserMe()

        // Sending requires the current user; without one the call throws before anything is
        // stored.
        if (userMe == null) {
            error("sendGroupMessage but userMe == null")
        }

        // The client uuid doubles as the message id until the server echoes the message back.
        val dbEntity = GroupMessageEntity(
            messageId = uuid,
            chatGroupId = groupId,
            uuid = uuid,
            userId = userMe.userId,
            account = userMe.account,
            myNickname = userMe.nickname,
            myNicknameStyle = userMe.nicknameStyle?.fromModel(),
            avatar = userMe.avatar,
            replyMessageId = replyTo?.replyMessageId,
            replyCategory = replyTo?.replyCategory,
            replyContent = replyTo?.replyContent.let {
                // For the three envelope categories the quoted text comes from extraData.content
                // instead of the reply's own content.
                if (replyTo?.replyCategory == "envelope" || replyTo?.replyCategory == "official_envelope" || replyTo?.replyCategory == "chat_lobby_envelope") {
                    replyTo.extraData?.content
                } else {
                    it
                }
            },
            replyAuthorId = replyTo?.replyAuthorId,
            replyAuthorNickname = replyTo?.replyAuthorName,
            replyAuthorAvatar = replyTo?.replyAuthorAvatar,
            myCreateTime = formatDateTime(LocalDateTime.now()),
            createTime = formatDateTime(LocalDateTime.now()),
            category = category,
            message = message,
            duration = extraContent?.audioLength,
            level = userMe.userBadge.level.name,
            levelIcon = userMe.userBadge.level.icon,
            knighthood = userMe.userBadge.knighthood.name,
            knighthoodIcon = userMe.userBadge.knighthood.icon,
            noble = userMe.userBadge.noble?.name,
            nobleIcon = userMe.userBadge.noble?.icon,
            decorationMeta = userMe.decorationMetas.map { it.toMetaEntry() },
            guardianUserId = guardianData?.guardianUserId,
            guardianAvatar = guardianData?.avatar,
            guardianNickname = guardianData?.nickname,
            guardianLevel = guardianData?.level,
            guardianExpireDays = guardianData?.value,
            guardianStartTime = guardianData?.startTime,
            guardianEndTime = guardianData?.endTime,
        )

        // The message is stored and the paging source invalidated before the socket send, so it
        // shows up locally even if sending fails.
        roomDatabase.execute(PersistMessageBlock(chatMessageRepository = this@GroupMessageRepository, update = dbEntity))
        invalidatePagingSource()

        // Socket errors are swallowed here, and the locally stored copy stays in place.
        runCatching {
            chatMessageSocket.sendGroupMessage(
                extraContent = extraContent,
                replyTo = replyTo,
                guardianData = guardianData,
                groupId = groupId,
                uuid = uuid,
                message = message,
                category = category,
            )
        }
    }
}
