package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The listed gifts' list (binding 36), the gift transaction graph's start screen
 * (`GiftTransactionDestination`): the gifts on sale, one per product with its count and lowest
 * price (GET /api/backpack/v1/transaction/product through [remoteDataSource]'s API), searched by
 * the keyword typed; a product missing a field is skipped. The list loads again whenever the gift
 * sources' store refreshes (a listing or a purchase). Its state is `GiftTransactionListUiState`,
 * with the config's gift transaction instruction link.
 */
internal class GiftListViewModel(
    val remoteDataSource: RemoteDataSource,
    val localDataSource: LocalDataSource,
    val urlBuilder: UrlBuilder,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        GiftTransactionListUiState(
            loading = true,
            keywordState = TextFieldState(),
            giftTransactionInstructionUrl = urlBuilder.resolveUrl(urlBuilder.currentSession()?.nativeLinkData?.giftTransactionInstructionUrl),
            searchedKeyword = "",
            isSearchStarted = false,
        )
    )
    val uiState = _uiState.asStateFlow()

    private val _gifts = MutableStateFlow<List<AllListedGift>>(emptyList())
    val gifts = _gifts.asStateFlow()

    private var loadJob: Job? = null

    init {
        startLoad("")
        viewModelScope.launch { remoteDataSource.store.refreshes.collect { startLoad(_uiState.value.searchedKeyword) } }
    }

    /** Searches the gifts on sale for the keyword typed (all of them when it is blank). */
    fun search() {
        val keyword = _uiState.value.keywordState.text.toString().trim()
        _uiState.update { it.copy(loading = true, searchedKeyword = keyword, isSearchStarted = keyword.isNotEmpty()) }
        startLoad(keyword)
    }

    private fun startLoad(keyword: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { load(keyword) }
    }

    private suspend fun load(keyword: String) {
        val items = remoteDataSource.api.searchProducts(keyword, 1, PAGE_SIZE).getOrNull()?.data?.items.orEmpty()
        _gifts.value = items.mapNotNull {
            AllListedGift(
                id = it.id ?: return@mapNotNull null,
                name = it.name ?: return@mapNotNull null,
                image = it.image ?: return@mapNotNull null,
                count = it.count,
                minPrice = it.minPrice ?: return@mapNotNull null,
            )
        }
        _uiState.update { it.copy(loading = false) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
