package com.pk.feature.admiration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.base.ApiDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.AppLogger
import com.pk.data.network.response.RelationshipData
import unnamed.RelationshipUsers

// The admirers list's view model and API (AdmirersListViewModel, ListMode and the API have no file;
// written from AdmirersListFragment's calls). The list is the signed-in user's admirers, in the two
// modes the fragment's tabs name.

/** The fragment's two tabs: who admires the user now, and all who have admired them. */
enum class ListMode { Current, Accumulated }

/** The signed-in user's admirers (path and `type` values chosen by this build), in the relationship lists' wire shape. */
interface AdmirationApi {
    @GET("/api/admiration/v1/admirers")
    suspend fun getAdmirers(@Query("type") type: String): ApiDataResponse<RelationshipUsers>
}

class AdmirersListViewModel(private val api: AdmirationApi) : ViewModel() {
    val currentGiftWallResultsFlow: Flow<PagingData<RelationshipData>> = admirers("current")
    val accumulatedGiftWallResultsFlow: Flow<PagingData<RelationshipData>> = admirers("accumulated")

    private fun admirers(type: String) = flow {
        emit(PagingData.from(api.getAdmirers(type).data.users))
    }.catch { AppLogger.warn(it) }.cachedIn(viewModelScope)
}
