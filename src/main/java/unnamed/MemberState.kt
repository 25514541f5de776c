package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.response.base.ApiDataResponse
import com.pk.data.serialize.GiftCategory
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.http.GET
import retrofit2.http.Query

// The gift wall summary's view model (MemberState, GiftWallPageState and Rule have no file; the
// fragment and Messenger2 case 6 name them): written with the members they use. The wall is the
// user's received gifts, one entry per gift with its count, first and top sender.

/** A user's gift wall (path and wire name chosen by this build). */
interface GiftWallApi {
    @GET("/api/gift_wall/v1/list")
    suspend fun getGiftWall(@Query("user_id") userId: String): ApiDataResponse<List<NetworkGiftWallItemData>>

    /** The profile's gift wall summary (path chosen by this build). */
    @GET("/api/gift_wall/v1/summary")
    suspend fun getGiftWallSummary(@Query("user_id") userId: String): ApiDataResponse<NetworkGiftWallSummaryData>

    /** The ranking of one sender type, `first` or `most`; [year] is left out for all time (path chosen by this build). */
    @GET("/api/gift_wall/v1/rank")
    suspend fun getGiftWallRank(
        @Query("user_id") userId: String,
        @Query("sender_type") senderType: String,
        @Query("year") year: Int?,
    ): ApiDataResponse<NetworkGiftWallRankSummaryData>
}

/** The wire form's gift, as the page shows it; one with no id is dropped. */
fun NetworkGiftWallItemData.toGiftWallItemData(): GiftWallItemData? {
    val id = giftId ?: return null
    return GiftWallItemData(
        id, imageUrl.orEmpty(), giftName.orEmpty(), GiftCategory.UNDEFINE, giftLevel ?: 0, giftCount ?: 0,
        isInBag == true, price ?: 0, isAvailableInStore != false, isExpired == true, giftNobleLevel ?: 0,
        userNobleLevel ?: 0, cabinLevel ?: 0, firstSender?.toGiftWallSender(), mostSender?.toGiftWallSender(),
        isBroadcastGift == true,
    )
}

fun UserInfo.toGiftWallSender() = GiftWallSender(avatar.orEmpty(), userId.orEmpty(), nickname.orEmpty(), sendCount ?: 0, sendTime)

/** The page: loading and refreshing flags, whose wall it is, and its gifts. */
data class GiftWallPageState(
    val loading: Boolean = true,
    val refreshing: Boolean = false,
    val nickname: String = "",
    val items: List<GiftWallItemData> = emptyList(),
)

/** What the page asks its fragment to do. */
sealed interface Rule {
    data class OpenUserProfile(val userId: String) : Rule
    data object OpenStore : Rule
    data object OpenAnnualWall : Rule
}

class MemberState(savedStateHandle: SavedStateHandle, private val api: GiftWallApi) : ViewModel() {
    private val userId: String = checkNotNull(savedStateHandle["userId"])

    val state = MutableStateFlow(GiftWallPageState(nickname = savedStateHandle["nickname"] ?: ""))
    val pageState: StateFlow<GiftWallPageState> = state

    val events = Channel<Rule>(Channel.BUFFERED)
    val uiEvent: Flow<Rule> = events.receiveAsFlow()

    /** A failed load ends the loading and is logged (as Messenger2 case 6 does). */
    private val errorHandler = CoroutineExceptionHandler { _, e ->
        AppLogger.warn(e)
        state.update { it.copy(loading = false, refreshing = false) }
    }

    init {
        viewModelScope.launch(errorHandler) { load() }
    }

    private suspend fun load() {
        val items = api.getGiftWall(userId).data.mapNotNull { it.toGiftWallItemData() }
        state.update { it.copy(loading = false, refreshing = false, items = items) }
    }

    /** A gift's detail is who first sent it: their profile opens; a gift with no sender opens nothing. */
    fun checkBeforeShowDetail(item: GiftWallItemData, position: Int) {
        item.firstSender?.let { events.trySend(Rule.OpenUserProfile(it.userId)) }
    }

    /** A gift's ranking is led by its top sender: their profile opens. */
    fun checkBeforeShowRanking(item: GiftWallItemData, position: Int) {
        item.mostSender?.let { events.trySend(Rule.OpenUserProfile(it.userId)) }
    }

    fun onRecharge() {
        events.trySend(Rule.OpenStore)
    }

    /** The page's detail link (its title): the wall of this year, AnnualGiftWallFragment. */
    fun onDetail() {
        events.trySend(Rule.OpenAnnualWall)
    }
}
