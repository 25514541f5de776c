/*
 * Acts as a paging RemoteMediator that pulls pages of chat sessions from the network into the Room
 * database. load picks a page key and a page size from the load type, fetches the page and hands
 * it to storePage. storePage runs inside the transaction runner. It records the last session's id
 * as the signed-in user's next page key, and a later APPEND reads that key back.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.pk.data.db.AppRoomDatabase
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.playone.ui.chat.entry.SessionMapper

@OptIn(ExperimentalPagingApi::class)
internal class ChatEntryRemoteMediator(
    database: AppRoomDatabase,
    private val remoteApi: UserRepository,
    private val pageFetcher: FeedRemoteSource,
    private val transactionRunner: DatabaseCleaner,
    private val entryConverter: SessionMapper,
) : RemoteMediator<Int, ChatSessionEntity>() {
    private val sessionDao = database.getStyleDao()
    private val remoteKeysDao = database.getUserDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ChatSessionEntity>): MediatorResult {
        return try {
            AppLogger.debug("ChatEntryRemoteMediator loadType $loadType")
            // REFRESH starts without a key, and PREPEND always reports the end. APPEND resumes
            // from the key stored for the current user and ends paging when that key is null.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val userId = remoteApi.loadWithFallback().id
                    transactionRunner.execute {
                        remoteKeysDao.getRemoteKeyById(userId)
                    }.nextPageKey
                        ?: return MediatorResult.Success(true)
                }
            }
            AppLogger.debug("ChatEntryRemoteMediator loadKey %s", loadKey)
            val pageSize = if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }
            // A null key is sent as an empty string, and a null response counts as an empty page.
            val session = pageFetcher.fetchWithType(pageSize, loadKey.orEmpty()).orEmpty()
                .map { entryConverter.toChatSessionEntity(it) }
            transactionRunner.execute { storePage(loadType, session) }
            // Paging ends on a short page: with pageSize 20, a page of 12 sessions returns true.
            MediatorResult.Success(session.isEmpty() || session.size < pageSize)
        } catch (e: Exception) {
            AppLogger.error(e, "load session list error")
            MediatorResult.Error(e)
        }
    }

    private suspend fun storePage(loadType: LoadType, pageData: List<ChatSessionEntity>) {
        // A refresh clears all sessions before the new page is upserted, so only fresh data
        // remains.
        if (loadType == LoadType.REFRESH) {
            AppLogger.debug("ChatEntryRemoteMediator chatDao.deleteAll")
            sessionDao.deleteAll()
        }
        val userDe = remoteApi.loadWithFallback()
        remoteKeysDao.insertAll(
            sessionListRemoteKey = SessionListRemoteKey(
                userId = userDe.id,
                nextPageKey = pageData.lastOrNull()?.sessionId,
            ),
        )
        sessionDao.upsertAll(sessions = pageData)
    }
}
