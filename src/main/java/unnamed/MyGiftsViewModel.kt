package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.feature.gift_transaction.model.MyListedGift
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the user's listed gifts tab shows: loading, the gifts listed and the one tapped. */
data class MyGiftsUiState(
    val loading: Boolean = true,
    val gifts: List<MyListedGift> = emptyList(),
    val selectedGift: MyListedGift? = null,
)

/**
 * The gift transaction's "my listed gifts" tab (ComponentProvider case 184; named after
 * `ActionFunction` case 26, which hands it a tapped gift). Loads the first page of the user's
 * listed gifts (GET /api/backpack/v1/transaction/merchandise) through [RemoteDataSource]'s API; a
 * listing missing a field is skipped, as `PageFetcher` case 5 does, whose order of fields it keeps
 * (the wire's count is the quantity, its price the `remainingCount`, the expiry a date).
 */
internal class MyGiftsViewModel(private val remoteDataSource: RemoteDataSource) : ViewModel() {
    private val _uiState = MutableStateFlow(MyGiftsUiState())
    val uiState = _uiState.asStateFlow()

    init {
        viewModelScope.launch { loadGifts() }
        // A listing or a purchase refreshes the gift sources' store: the list loads again.
        viewModelScope.launch { remoteDataSource.store.refreshes.collect { loadGifts() } }
    }

    private suspend fun loadGifts() {
        val items = remoteDataSource.api.getMerchandiseList(1, PAGE_SIZE).getOrNull()?.data?.gifts.orEmpty()
        val gifts = items.mapNotNull { record ->
            MyListedGift(
                giftId = record.id ?: return@mapNotNull null,
                name = record.name ?: return@mapNotNull null,
                image = record.image ?: return@mapNotNull null,
                quantity = record.count ?: return@mapNotNull null,
                remainingCount = record.price ?: return@mapNotNull null,
                expiredTime = record.expiredTime?.format(DATE) ?: return@mapNotNull null,
            )
        }
        _uiState.update { it.copy(loading = false, gifts = gifts) }
    }

    fun onGiftClick(gift: MyListedGift?) {
        _uiState.update { it.copy(selectedGift = gift) }
    }

    companion object {
        const val PAGE_SIZE = 20
        private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }
}
