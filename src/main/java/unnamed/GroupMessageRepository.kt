/*
 * Keeps a group's messages in step between a local store and the chat server. Paging queries look
 * up a server message id locally, fetch a page from the chat API from that cursor, then read the
 * page back through PreviewListLoader. Sending writes a local row keyed by the client uuid before
 * pushing the message over the socket; pushed or fetched copies later replace that row by client
 * id. Sending and storing a pushed message both end in invalidatePagingSource, which clears
 * isPagingValid so the next queryGroupMessagesBefore reads only local rows and then re-arms the
 * fetch. All database work runs inside roomDatabase.execute blocks that write results into
 * captured locals.
 */
package unnamed

import androidx.paging.PagingSource
import com.pk.data.db.entity.DecorationMetaEntity
import com.pk.data.db.entity.NicknameStyleEntity
import com.pk.data.network.socket.request.ExtraContentRequest
import com.pk.model.DecorationMeta
import com.pk.model.GuardianData

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class GroupMessageRepository(
    private val chatApi: ChatGroupApi,
    private val dao: ChatGroupRepository,
    private val userRepository: UserRepository,
    private val chatMessageSocket: ChatMessageSocket,
    internal val warningDao: WarningDao,
    private val roomDatabase: DatabaseCleaner,
) {
    private var cursorId: String? = null

    /**
     * Returns the newest server message id stored for the group, or an empty string when none is
     * stored; the captured local is read after execute returns, so the result relies on the block
     * having run by then.
     */
    suspend fun requestString(
        groupId: String,
    ): String {
        var cursor = ""

        roomDatabase.execute { cursor = warningDao.latestServerMessageId(groupId).orEmpty() }

        return cursor
    }

    /**
     * Invalidated in the repository after a message is stored locally.
     */
    private var pagingSource: PagingSource<*, *>? = null
    internal var isRefreshing = false

    // Cleared by invalidatePagingSource; the next queryGroupMessagesBefore then skips the remote fetch.
    private var isPagingValid = true

    /**
     * Clears isPagingValid before invalidating the source, so the reload that follows skips the
     * remote fetch once.
     */
    private fun invalidatePagingSource() {
        AppLogger.info("pagingSource $pagingSource, invalid ${pagingSource?.invalid}")
        isPagingValid = false
        pagingSource?.invalidate()
    }

    private suspend fun queryGroupMessagesAfter(
        groupId: String,
        limit: Int,
        startId: String,
        isReply: Boolean? = null,
    ): List<ChatGroupEvent> {
        val allEvents: MutableList<ChatGroupEvent> = mutableListOf()

        // An empty startId returns an empty list without touching the database or the network.
        if (startId.isNotEmpty()) {
            var secondCursorId = ""

            // The cursor is the server id of the stored message at or before startId, or an empty
            // string if none matches.
            roomDatabase.execute { secondCursorId = warningDao.serverMessageIdAtOrBefore(groupId, startId).orEmpty() }

            // This method sends direction 1 for the later side, while queryGroupMessagesBefore
            // sends 0.
            val newEvents = fetchGroupMessages(
                groupId = groupId,
                limit = limit,
                direction = 1,
                cursor = secondCursorId,
                isReply = isReply,
            )

            // PreviewListLoader takes the fetched events and fills allEvents inside the database
            // block; nothing else adds to the result.
            roomDatabase.execute { PreviewListLoader(this@GroupMessageRepository, newEvents, allEvents as MutableList<Any?>, groupId, limit, startId).invoke() }
        }

        AppLogger.info("queryGroupMessagesAfter: ${allEvents.map { it.replyContent }}")
        // Returns a read-only copy, so later changes to allEvents do not reach the caller.
        return allEvents.toList()
    }

    suspend fun queryGroupMessagesBefore(
        groupId: String,
        limit: Int,
        endId: String,
        isReply: Boolean?,
    ): List<ChatGroupEvent> {
        // The remote fetch runs only when no invalidation has happened since the previous call.
        if (isPagingValid) {
            var firstCursorId = ""

            roomDatabase.execute { firstCursorId = warningDao.serverMessageIdAtOrBefore(groupId, endId).orEmpty() }

            val remoteEvents = fetchGroupMessages(
                groupId = groupId,
                limit = limit,
                direction = 0,
                cursor = firstCursorId,
                isReply = isReply,
            )

            // Fetched messages are stored before the local read below; a failed fetch yields an
            // empty list, so nothing is stored.
            roomDatabase.execute { storeRemoteEvents(remoteEvents) }
        }

        // Re-arms the remote fetch for the following call, whether or not this call skipped it.
        isPagingValid = true
        val allEvents: MutableList<ChatGroupEvent> = mutableListOf()

        // The returned page is whatever PreviewListLoader collects into allEvents, not
        // remoteEvents directly.
        roomDatabase.execute { PreviewListLoader(endId, this@GroupMessageRepository, groupId, allEvents as ArrayList<Any?>, limit, isReply).invoke() }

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
        return runCatching {
            // isReply true sends 1, false or null sends 0; a null cursor goes out as an empty
            // string.
            val response = chatApi.getMessages(groupId, limit, direction, cursor.orEmpty(), if (isReply == true) 1 else 0)
            response.data
        }
            .onFailure { error ->
                AppLogger.error(error, "failed to get group messages $error")
            }
            .getOrElse {
                // Any failure is logged and becomes an empty list, so callers cannot tell a failed
                // request from an empty page.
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

        val userMe = userRepository.loadWithFallback()

        // The client uuid doubles as the message id until the server echoes the message back.
        // The quoted message is read as the socket's send reads it.
        val dbEntity = GroupMessageEntity(
            messageId = uuid,
            groupId = groupId,
            requestId = uuid,
            senderId = userMe.id,
            senderAccountName = userMe.account,
            senderName = userMe.nickname,
            senderNicknameStyle = userMe.nicknameStyle?.let { NicknameStyleEntity(it.gradientColors, it.shimmerColor, it.animation) },
            senderAvatar = userMe.avatar,
            replyMessageId = replyTo?.messageId,
            replyFormat = replyTo?.format,
            replyContent = replyTo?.content.let {
                // For the three envelope categories the quoted text comes from extraContent.content
                // instead of the reply's own content.
                if (replyTo?.format == "envelope" || replyTo?.format == "official_envelope" || replyTo?.format == "chat_lobby_envelope") {
                    replyTo.extraContent?.content
                } else {
                    it
                }
            },
            replyAuthorId = replyTo?.senderId,
            replyAuthorName = replyTo?.senderName,
            replyAuthorAvatar = replyTo?.senderAvatar,
            createTime = formatDateTime(LocalDateTime.now()),
            updateTime = formatDateTime(LocalDateTime.now()),
            format = category,
            content = message,
            audioLength = extraContent?.audioLength,
            userBadgeLevelName = userMe.userBadge.level.name,
            userBadgeLevelIcon = userMe.userBadge.level.icon,
            userBadgeKnighthoodName = userMe.userBadge.knighthood.name,
            userBadgeKnighthoodIcon = userMe.userBadge.knighthood.icon,
            userBadgeNobleName = userMe.userBadge.noble?.name,
            userBadgeNobleIcon = userMe.userBadge.noble?.icon,
            decorationMetas = userMe.decorationMetas.map { (it as DecorationMeta).let { meta -> DecorationMetaEntity(meta.type, meta.id) } },
            guardianUserId = guardianData?.guardianUserId,
            guardianAvatar = guardianData?.avatar,
            guardianName = guardianData?.nickname,
            guardianLevel = guardianData?.level,
            guardianValue = guardianData?.value,
            guardianStartTime = guardianData?.startTime,
            guardianEndTime = guardianData?.endTime,
        )

        // The local row is written and paging invalidated before the socket send, so the message
        // is stored even if sending fails.
        roomDatabase.execute { warningDao.insert(dbEntity) }
        invalidatePagingSource()

        // A socket failure is swallowed; the local row stays under the uuid until a copy carrying
        // that requestId replaces it.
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

    /**
     * The messages pushed to [groupId] on the current message socket (`on/group/message`, the
     * socket's group-message flow narrowed to the group, as SocketEventDispatcher 6 does).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeGroupMessages(groupId: String): Flow<ChatGroupEvent> =
        chatMessageSocket.messageSvr.filterNotNull().flatMapLatest { it.groupMessageHandler }.filter { it.groupId == groupId }

    /** Stores a pushed message (GroupChatCollector 3); the echo of the user's own replaces its local copy. */
    suspend fun insertGroupMessageEntity(entity: GroupMessageEntity) {
        // Delete and insert share one execute block, so removing the local copy and storing the
        // pushed one happen together.
        roomDatabase.execute {
            // An entity without a requestId is inserted with nothing removed.
            entity.requestId?.let { warningDao.deleteByClientId(it) }
            warningDao.insert(entity)
        }
        // Triggers a reload with the new message, and the next queryGroupMessagesBefore skips its
        // fetch.
        invalidatePagingSource()
    }

    /**
     * Stores a page of messages from the server; a message the user sent replaces its local copy
     * (the row under its client id).
     */
    private suspend fun storeRemoteEvents(remoteEvents: List<ChatGroupEvent>) {
        // All rows matching the page's client ids are deleted first, then the whole page goes in
        // with one insertAll; this runs inside the caller's execute block.
        for (event in remoteEvents) {
            event.clientId?.let { warningDao.deleteByClientId(it) }
        }
        warningDao.insertAll(remoteEvents.map { GroupMessageEntityMapper.toEntity(it) })
    }

    /** The local time of a message the user sends, in the server's form (a guess: "2024-01-02 03:04:05"). */
    private fun formatDateTime(time: LocalDateTime): String = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}
