package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.BagGift
import com.pk.data.serialize.GiftCategory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Listing a bag gift for sale (the records screen's "List a gift"; ComponentProvider case 319):
 * the user's tradable bag gifts ([ApiRepository.fetchItems], GET /api/backpack/v1/item?is_tradable=1),
 * then the picked gift's settings (`GiftTransactionListingSettingUiState`: its price, from the gift's
 * own, and a quantity from 1 to the count held), sent by [RemoteDataSource.updateRanking] (POST
 * /api/backpack/v1/transaction/merchandise), which refreshes the gift sources so the lists load again.
 * The left-out settings view model (`ContentViewModel`) reads sources that have no file.
 */
internal class GiftListingViewModel(
    private val bagGifts: ApiRepository,
    private val remoteDataSource: RemoteDataSource,
) : ViewModel() {

    /** The tradable bag gifts to pick from; null while the picker is closed. */
    private val _bag = MutableStateFlow<List<GiftOrder>?>(null)
    val bag = _bag.asStateFlow()

    private val _setting = MutableStateFlow<GiftTransactionListingSettingUiState?>(null)
    val setting = _setting.asStateFlow()

    fun openBag() {
        viewModelScope.launch { _bag.value = bagGifts.fetchItems() }
    }

    fun pick(gift: GiftOrder) {
        val bagGift = BagGift(gift.id.toString(), GiftCategory.UNDEFINE, gift.imageUrl, gift.name, gift.price, gift.count)
        _setting.value = GiftTransactionListingSettingUiState(bagGift, false, TextFieldState(gift.price.toString()), 1)
    }

    fun changeQuantity(delta: Int) {
        _setting.update { it?.copy(listingQuantity = (it.listingQuantity + delta).coerceIn(1, it.bagGift.count)) }
    }

    fun cancel() {
        _setting.value = null
        _bag.value = null
    }

    /** Lists the picked gift at the price typed (a price that is no number sends nothing). */
    fun list() {
        val setting = _setting.value ?: return
        val price = setting.listingPriceState?.text?.toString()?.trim()?.toIntOrNull() ?: return
        _setting.value = setting.copy(loading = true)
        viewModelScope.launch {
            runCatching { remoteDataSource.updateRanking(setting.bagGift.id.toInt(), setting.listingQuantity, price) }
                .onSuccess { cancel() }
                .onFailure { _setting.update { it?.copy(loading = false) } }
        }
    }
}
