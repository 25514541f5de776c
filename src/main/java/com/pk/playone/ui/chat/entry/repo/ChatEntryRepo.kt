package com.pk.playone.ui.chat.entry.repo

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import com.pk.data.db.AppRoomDatabase
import com.pk.data.db.entity.ChatSessionEntity
import com.pk.playone.ui.chat.entry.SessionMapper
import kotlinx.coroutines.flow.Flow
import unnamed.ChatEntryRemoteMediator
import unnamed.DatabaseCleaner
import unnamed.FeedRemoteSource
import unnamed.UserRepository

/**
 * The chat list's sessions: kept in `chats`, paged from there, filled from the server's session
 * list by [ChatEntryRemoteMediator] (the repository `DependencyFactory` builds on the same parts).
 */
internal class ChatEntryRepo(
    val database: AppRoomDatabase,
    private val userRepository: UserRepository,
    private val remote: FeedRemoteSource,
    private val transactor: DatabaseCleaner,
    private val sessionMapper: SessionMapper,
) {
    @OptIn(ExperimentalPagingApi::class)
    fun getSessions(pageSize: Int): Flow<PagingData<ChatSessionEntity>> = Pager(
        config = PagingConfig(pageSize),
        remoteMediator = ChatEntryRemoteMediator(database, userRepository, remote, transactor, sessionMapper),
    ) { StoredSessions(database) }.flow

    /**
     * Reads the whole session list from the server, page after page (each after the last session of
     * the one before), and keeps every session in `chats`.
     */
    suspend fun syncSessions() {
        var cursor = ""
        while (true) {
            val page = remote.fetchWithType(SYNC_PAGE_SIZE, cursor).orEmpty()
            val sessions = page.map { sessionMapper.toChatSessionEntity(it) }
            transactor.execute { database.getStyleDao().upsertAll(sessions) }
            if (page.size < SYNC_PAGE_SIZE) return
            cursor = page.last().sessionId
        }
    }

    /** The stored sessions as one page; a change to `chats` invalidates it. */
    private class StoredSessions(private val database: AppRoomDatabase) : PagingSource<Int, ChatSessionEntity>() {
        private val observer = object : InvalidationTracker.Observer("chats") {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

        init {
            database.invalidationTracker.addObserver(observer)
            registerInvalidatedCallback { database.invalidationTracker.removeObserver(observer) }
        }

        override fun getRefreshKey(state: PagingState<Int, ChatSessionEntity>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatSessionEntity> =
            LoadResult.Page(database.getStyleDao().getAll(), null, null)
    }

    private companion object {
        const val SYNC_PAGE_SIZE = 20
    }
}
