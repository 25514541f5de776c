package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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
 * The annual gift wall (AnnualGiftWallFragment): the first commit's body is a compiled form over
 * classes that exist nowhere (`hxe`, `rab`, `qcb`, `RankPagingSourceFactory`); this keeps its shape:
 * the wall's state for the user, time range and ranking flag from the fragment's arguments, and two
 * paged lists over the range, the gifts received ([itemsFlow], its source type 1) and the others
 * ([searchResults], type 0).
 */
class RangeSearchViewModel(savedStateHandle: SavedStateHandle, private val api: AnnualGiftWallApi, authKeeper: AuthKeeper) : ViewModel() {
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

    /** Presenting a gift buys it first: the credit purchase opens (the present dialog's top-up calls this too). */
    fun onPresentGift(gift: GiftWallItemData) {
        events.trySend(GiftWallUiEvent.OpenDialogCreditPurchase)
    }
}
