package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import com.pk.data.db.AppRoomDatabase

@OptIn(ExperimentalPagingApi::class)
class ChatEntryRemoteMediator(
    database: AppRoomDatabase,
    private val remoteApi: UserRepository,
    private val pageFetcher: FeedRemoteSource,
    private val transactionRunner: TransactionRunner,
    private val entryConverter: ChatSessionMapper,
) : SyncProcessor() {
    private val sessionDao = database.getStyleDao()
    private val remoteKeysDao = database.getUserDao()

    override suspend fun provideValue(loadType: LoadType, state: PagedResult<*, *>): Any {
        return try {
            AppLogger.debug("ChatEntryRemoteMediator loadType $loadType")
            val loadKey = when (loadType) {
                LoadType.REFRESH -> null
                // Prepend is never needed, because this list only grows at its end.
                LoadType.PREPEND -> return SyncSuccess(true)
                LoadType.APPEND -> {
                    // A missing next key means the last page was already stored, which ends
                    // pagination.
                    transactionRunner.run<SessionListRemoteKey> { _db ->
                        remoteKeysDao.getRemoteKeyById(VoiceRoomSessionListRemoteMediator.NETWORK_PAGE_SIZE)
                    }.nextPageKey
                        ?: return SyncSuccess(true)
                }
            }
            AppLogger.debug("ChatEntryRemoteMediator loadKey %s", loadKey)
            // Refresh asks for initialLoadSize and later loads ask for pageSize. The end check
            // below compares against whichever size was requested.
            val pageSize = if (loadType == LoadType.REFRESH) {
                state.config.initialLoadSize
            } else {
                state.config.pageSize
            }
            val session = pageFetcher.fetchWithType(pageSize, loadKey.orEmpty())
                .map { entryConverter.toChatSessionEntity(it) }
            val task = RoomDataSyncTask(loadType, this, session)
            transactionRunner.run(task)
            // A short page means there is no more data. For example, 20 requested and 13 returned
            // ends paging.
            SyncSuccess(session.isEmpty() || session.size < pageSize)
        } catch (e: Exception) {
            AppLogger.error(e, "load session list error")
            SyncFailure(e)
        }
    }
}
