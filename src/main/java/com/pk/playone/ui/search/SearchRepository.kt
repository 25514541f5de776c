/*
 * Serves keyword search results as paged data: each search call builds a Pager whose paging source
 * asks ApiService.search for 1-based page numbers, with the page size and keyword fixed for that
 * Pager. A page shorter than the requested size ends the list, and any failed request becomes a
 * load error instead of a crash.
 */
package com.pk.playone.ui.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.pk.data.network.response.SearchedUser
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import unnamed.ApiService

/**
 * The players whose nickname or account matches a keyword, from the home search endpoint.
 */
class SearchRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * initialLoadSize is set to pageSize because Paging's default first load is three times the
     * page size; here pageSize 20 asks 20 users on every page.
     */
    fun search(pageSize: Int, keyword: String): Flow<PagingData<SearchedUser>> =
        Pager(PagingConfig(pageSize = pageSize, enablePlaceholders = false, initialLoadSize = pageSize)) {
            // The Pager calls this for its first load and again after each invalidation, always
            // with the same keyword.
            SearchedUserPagingSource(apiService, keyword)
        }.flow
}

class SearchedUserPagingSource(
    private val apiService: ApiService,
    private val keyword: String,
) : PagingSource<Int, SearchedUser>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchedUser> {
        // Pages are 1-based; a missing key means the first page.
        val page = params.key ?: 1
        return try {
            // Only the data's users list is used.
            val users = apiService.search(page, params.loadSize, keyword).data.users
            // The list only grows forward. Requesting 20 and receiving 20 gives nextKey page + 1;
            // receiving 7 gives null, which ends pagination.
            LoadResult.Page(
                data = users,
                prevKey = null,
                nextKey = if (users.size >= params.loadSize) page + 1 else null
            )
        } catch (e: Exception) {
            // The error reaches the collector's load state, so the screen sees a failed refresh or
            // append.
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh start again with no key, which load reads as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchedUser>): Int? = null
}
