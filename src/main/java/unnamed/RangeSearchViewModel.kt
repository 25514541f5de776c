package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pk.data.network.request.SendBagGiftRequest
import com.pk.data.network.request.SendGiftRequest
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.model.TimeRange
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A user's gift wall over a time range (path and wire names chosen by this build): the gifts
 * received in [year] (none: all time), or with [owned] 0 the known gifts not received in it.
 */
interface AnnualGiftWallApi {
    @GET("/api/gift_wall/v1/annual")
    suspend fun getAnnualGiftWall(
        @Query("user_id") userId: String,
        @Query("year") year: Int?,
        @Query("owned") owned: Int,
    ): ApiDataResponse<List<NetworkGiftWallItemData>>
}

/** What the annual wall asks its fragment to do. */
sealed interface GiftWallUiEvent {
    data object OpenDialogCreditPurchase : GiftWallUiEvent
    data object OpenDialogUserCpExpenseDisabled : GiftWallUiEvent
    data class NavigatorNativeWebView(val url: String) : GiftWallUiEvent
}

/**
 * The annual gift wall (AnnualGiftWallFragment): the left-out body is a compiled form over
 * classes that exist nowhere (`hxe`, `rab`, `qcb`, `RankPagingSourceFactory`); this keeps its shape:
 * the wall's state for the user, time range and ranking flag from the fragment's arguments, and two
 * paged lists over the range, the gifts received ([itemsFlow], its source type 1) and the others
 * ([searchResults], type 0).
 */
class RangeSearchViewModel(
    savedStateHandle: SavedStateHandle,
    private val api: AnnualGiftWallApi,
    authKeeper: AuthKeeper,
    private val giftApi: GiftApi,
) : ViewModel() {
    private val userId: String = checkNotNull(savedStateHandle["userId"])
    private val timeRange: TimeRange = checkNotNull(savedStateHandle["timeRange"])

    val uiState: StateFlow<AnnualGiftWallUiState> = MutableStateFlow(
        AnnualGiftWallUiState(
            false, timeRange, authKeeper.loadAuthData()?.userId == userId, savedStateHandle["isRankingFinalized"] ?: false, 0,
        ),
    )

    private val events = Channel<GiftWallUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<GiftWallUiEvent> = events.receiveAsFlow()

    val itemsFlow: Flow<PagingData<GiftWallItemData>> = gifts(1)
    val searchResults: Flow<PagingData<GiftWallItemData>> = gifts(0)

    private fun gifts(owned: Int) = flow {
        val year = (timeRange as? TimeRange.Yearly)?.year
        emit(PagingData.from(api.getAnnualGiftWall(userId, year, owned).data.mapNotNull { it.toGiftWallItemData() }))
    }.catch { AppLogger.warn(it) }.cachedIn(viewModelScope)

    /**
     * Presents one [gift] to the wall's owner (the present dialog's Send): from the bag when the
     * gift is in it, else bought with blue diamonds; a refused purchase opens the credit purchase,
     * a refused bag send is logged (GiftWallSendLambda, cases 0 and 1, has no file).
     */
    fun onPresentGift(gift: GiftWallItemData) {
        viewModelScope.launch {
            val code = try {
                if (gift.isInBag) {
                    giftApi.sendBackpackGift(SendBagGiftRequest(null, gift.giftId.toString(), 1, listOf(userId), null)).code
                } else {
                    giftApi.consumeGift(SendGiftRequest(userId, gift.giftId, 1, null)).code
                }
            } catch (e: Exception) {
                AppLogger.warn(e)
                return@launch
            }
            if (code != 0 && !gift.isInBag) events.send(GiftWallUiEvent.OpenDialogCreditPurchase)
            if (code != 0) AppLogger.debug("present of ${gift.giftId} refused: $code")
        }
    }
}
