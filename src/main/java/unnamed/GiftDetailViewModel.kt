package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A listed gift's detail (`GiftDetailDestination`; ComponentProvider case 318): the product's name,
 * image and the sellers' listings ([RemoteDataSource.fetchDetail]), the user's blue-diamond balance
 * (the wallet, [SnapshotRepository.loadAll]) and the listing picked. Buying takes one of the picked
 * listing ([RemoteDataSource.setMarker]); [purchases] tells whether the server took it (code 0).
 * The left-out detail view model (`ConnectionViewModel`) reads sources that have no file.
 */
internal class GiftDetailViewModel(
    private val remoteDataSource: RemoteDataSource,
    private val wallet: SnapshotRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(GiftTransactionDetailUiState(LoadState.NOT_LOADED, 0.0, "", "", emptyList(), null))
    val uiState = _uiState.asStateFlow()

    private val _purchases = Channel<Boolean>(Channel.BUFFERED)
    val purchases = _purchases.receiveAsFlow()

    /** Loads [productId]'s listings and the balance, once. */
    fun load(productId: Int) {
        if (_uiState.value.loadState != LoadState.NOT_LOADED) return
        _uiState.update { it.copy(loadState = LoadState.LOADING) }
        viewModelScope.launch {
            val detail = remoteDataSource.fetchDetail(productId)
            val balance = runCatching { wallet.loadAll().blueDiamondAmount }.getOrDefault(0.0)
            _uiState.update {
                if (detail == null) it.copy(loadState = LoadState.ERROR, myBalance = balance)
                else it.copy(LoadState.SUCCESS, balance, detail.title, detail.thumbnail, detail.detailThumbnail, detail.detailThumbnail.firstOrNull())
            }
        }
    }

    fun select(listing: GiftEvent) {
        _uiState.update { it.copy(selectedListedGift = listing) }
    }

    /** Buys one of the picked listing. */
    fun buy() {
        val listing = _uiState.value.selectedListedGift ?: return
        viewModelScope.launch {
            val bought = runCatching { remoteDataSource.setMarker(listing.id, 1).code == 0 }.getOrDefault(false)
            _purchases.send(bought)
        }
    }
}
