/*
 * Exposes all title decorations from the repository as a paged stream, cached in the view model's
 * scope for the UI.
 */
package com.pk.playone.ui.decoration.title.all

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.response.DecorateData
import kotlinx.coroutines.flow.Flow

class AllTitleDecorViewModel(
    repo: DecorateRepository
) : ViewModel() {

    /**
     * The paging flow is built once per view model, and cachedIn keeps it alive until the view
     * model is cleared.
     */
    val decorates: Flow<PagingData<DecorateData>> =
        repo.pagedDecorates(CONFIG_DECOR_PAGE_SIZE).cachedIn(viewModelScope)

    companion object {
        // Passed to pagedDecorates when the stream is built.
        private const val CONFIG_DECOR_PAGE_SIZE = 15
    }
}
