/*
 * Exposes paged user-search results driven by a keyword kept in SavedStateHandle, so the saved
 * keyword reloads its results when the view model is recreated. submitKeyword and clearQuery
 * signal keywordChannel before writing the keyword. Two flows, merged by flattenMerge(2), run side
 * by side: each signal emits empty paging data that blanks the list, and each non-empty keyword
 * starts a new repository search. Clearing stores an empty keyword, which the filter drops, so
 * only the empty data arrives.
 */
package com.pk.playone.ui.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.SearchedUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import timber.log.Timber

class SearchViewModel(private val savedStateHandle: SavedStateHandle, private val searchRepo: SearchRepository) :
    ViewModel() {
    private val keywordChannel: Channel<Unit>

    companion object {
        const val KEY_KEYWORD = "KEY_KEYWORD"
    }

    init {
        // CONFLATED keeps only the latest pending signal, so trySend does not suspend and repeated
        // signals collapse into one.
        keywordChannel = Channel(Channel.CONFLATED)
    }

    // Each keyword change first emits empty paging data, then the results for the new keyword.
    private val pagingData: Flow<PagingData<SearchedUser>> = flowOf(
        keywordChannel.consumeAsFlow().map { PagingData.empty<SearchedUser>() },
        savedStateHandle.getLiveData<String>(KEY_KEYWORD).asFlow()
            .filter { !it.isNullOrEmpty() }
            .flatMapLatest { newKeyword ->
                searchRepo.search(15, newKeyword)
            }.cachedIn(viewModelScope)
    ).flattenMerge(2)

    fun submitKeyword(keyword: String) {
        Timber.d("submit $keyword")
        // Resubmitting the current keyword is skipped, so the list is neither blanked nor
        // reloaded.
        if (savedStateHandle[KEY_KEYWORD] as String? != keyword) {
            keywordChannel.trySend(Unit)
            savedStateHandle[KEY_KEYWORD] = keyword
        } else {
            Timber.d("ignore keyword")
        }
    }

    fun getPagingData(): Flow<PagingData<SearchedUser>> = pagingData

    fun clearQuery() {
        Timber.d("onQueryCleared")
        keywordChannel.trySend(Unit)
        savedStateHandle[KEY_KEYWORD] = ""
    }
}
