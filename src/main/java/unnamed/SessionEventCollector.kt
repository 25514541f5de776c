/*
 * Routes values from four flows into the official message view model, chosen by variant. Variant 0
 * requests a chat session refresh for each HomeData value. Variant 1 starts a background socket
 * job when the socket is READY and cancels the running one otherwise. Variant 2 launches a
 * background job for each current user value. Any other variant passes a session update to
 * collectSession, which may show it on screen and always stores it.
 */
package unnamed

import com.pk.data.db.AppRoomDatabase
import com.pk.data.db.entity.ChatSessionEntity

class SessionEventCollector(
    private val host: OfficialMessageViewModel,
    private val variant: Int
) : EventCollector {

    override suspend fun emit(p1: Any?): Any {
        when (variant) {
            0 -> {
                val data = p1 as HomeData
                AppLogger.debug("refresh chat sessions, app language change $data")
                return host.refreshRequests.send(RefreshChatSessions)
            }
            1 -> {
                val state = p1 as SocketState
                val logger = AppLogger
                logger.debug("observeSocketState $state")
                val manager = host.socketJob
                // Any state other than READY counts as disconnected, and cancel is called only
                // when the registered job is still active.
                if (state == SocketState.READY) {
                    val job = JobLauncher.launch(
                        ScopeProvider.scopeOf(host), BackgroundDispatcher,
                        block = SocketStateScope(host, null, 6)
                    )
                    manager.replace(job)
                } else {
                    logger.debug("socket is not connected")
                    val job = manager.current as JobHandle?
                    if (job != null && job.isActive()) {
                        manager.cancel()
                    }
                }
                return Unit
            }
            2 -> {
                p1 as UserMe
                JobLauncher.launch(
                    ScopeProvider.scopeOf(host), BackgroundDispatcher,
                    block = UserMeScope(host, null, 4)
                )
                return Unit
            }
            else -> {
                return collectSession(p1 as NullableItem)
            }
        }
    }

    suspend fun collectSession(update: NullableItem): Unit {
        AppLogger.debug("receive session update %s", update)
        val viewModel = host
        // An update reaches the message list only when it is new and the screen is visible, yet
        // every update is still written to the database below.
        if (viewModel.isVisible && update.isNew) {
            viewModel.setMessages(listOf(Sentinel(update.id, update.name, update.unreadCount.toInt())))
        }
        val holder = viewModel.dbHolder
        val entity: ChatSessionEntity = viewModel.sessionMapper.toChatSessionEntity(update)
        val dao = (holder.database as AppRoomDatabase).getStyleDao()
        // The insert runs inside a database transaction on the DAO's database.
        HashUtils.runInTransaction(dao.database, false, true) {
            dao.insert(entity)
        }
        return Unit
    }
}
