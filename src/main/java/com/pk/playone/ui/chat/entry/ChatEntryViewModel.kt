package com.pk.playone.ui.chat.entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.pk.playone.ui.chat.entry.repo.ChatEntryRepo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ChatMessageSocket
import unnamed.SocketState

internal class ChatEntryViewModel(
    private val messageSocketManager: ChatMessageSocket,
    private val chatEntryRepo: ChatEntryRepo,
    private val sessionMapper: SessionMapper
) : ViewModel() {

    private var socketJob: Job = Job()

    init {
        viewModelScope.launch {
            messageSocketManager.observeMessageState()
                .collect {
                    Timber.d("observeSocketState $it")
                    onSocketStateChanged(it)
                }
        }
    }

    //连接后同步会话,断开则取消同步
    private fun onSocketStateChanged(it: SocketState) {
        // Each READY state starts a new sync and replaces socketJob without cancelling the
        // previous job.
        when (it) {
            SocketState.READY -> {
                // The exception handler logs sync failures, so a failed sync neither crashes
                // nor cancels the viewModelScope.
                socketJob = viewModelScope.launch(CoroutineExceptionHandler { _, e -> Timber.e(e, "syncSessions failed") }) {
                    syncSessions(chatEntryRepo)
                }
            }
            else -> {
                Timber.d("socket is not connected")

                // Any state other than READY cancels only the latest sync job.
                if (socketJob.isActive) {
                    socketJob.cancel()
                }
            }
        }
    }

    /**
     * Cached in viewModelScope so collectors after a configuration change reuse loaded pages
     * rather than reloading.
     */
    val pagingFlow = chatEntryRepo.getSessions(10)
        .cachedIn(viewModelScope)

    /**
     * The sessions synced while the socket is connected (RoomDataSyncTask case 5's reading): read
     * once, then again on each message the socket pushes.
     */
    private suspend fun syncSessions(repo: ChatEntryRepo) {
        trySyncSessions(repo)
        messageSocketManager.events.collect { trySyncSessions(repo) }
    }

    private suspend fun trySyncSessions(repo: ChatEntryRepo) {
        try {
            repo.syncSessions()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "syncSessions failed")
        }
    }

    companion object
}
