package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.PurchaseGuardianSeatRequest
import com.pk.data.serialize.NetworkGuardianSeatType
import com.pk.feature.guardian_seat.GuardianSeatPurchaseAction
import com.pk.feature.guardian_seat.GuardianSeatPurchaseUiEvent
import com.pk.playone.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The guardian seat purchase sheet's parts that GuardianSeatPurchaseBottomSheetDialogFragment calls
// (its view model with its assisted factory, the unbought-seat content, the
// guide, the purchase details, VpConstant), the room's guardian seats (ProtectorSeatInfo, named
// NetworkGuardianSeatInfo by its serializer GuardianSeatInfoSerializer) and their repository,
// written from the fragment, SeatPurchaseUiState, EventHandler2 case 16 and the hand-lowered
// confirm-purchase dialog of DialogContentLambda and guide of UiHelpers.HowToPlaySection.

/** A voice room's guardian seats (GET protector_seat): whose room it is and each seat type's offer. */
@Serializable
data class NetworkGuardianSeatInfo(
    @SerialName("protected_user") val protectedUser: NetworkOwner,
    @SerialName("protector_seats") val protectorSeats: List<NetworkGuardianSeat>,
)

/** The voice room's guardian seats (ServiceFactory4 case 441): the offers, and buying one. */
class GuardianSeatRepository(private val api: VoiceRoomApi2) {
    suspend fun getSeats(roomId: String): NetworkGuardianSeatInfo = api.getProtectorSeat(roomId).getOrThrow().data

    suspend fun purchase(roomId: String, type: GuardianSeatType, day: Int): NetworkGuardianSeatPurchaseResult =
        api.submitProtectorSeat(roomId, PurchaseGuardianSeatRequest(NetworkGuardianSeatType.valueOf(type.name), day)).getOrThrow().data
}

/** The voice bar's background, which the seat sheet takes too. */
object VpConstant {
    const val VOICE_BAR_BG: Long = 0xFF1E1B2EL
}

/**
 * The sheet's state (after SeatPurchaseUiState): the seat type shown, loading, the room owner's
 * name, the balance (blue diamonds) and each type's offer; the shown type's price and days.
 */
data class GuardianSeatPurchaseState(
    val selectedSeatType: GuardianSeatType,
    val isLoading: Boolean = true,
    val ownerNickname: String = "",
    val balance: Double = 0.0,
    val seats: Map<GuardianSeatType, NetworkGuardianSeat> = emptyMap(),
) {
    /** No offer carries a banner: the details show none. */
    val bannerUrl: String? = null
    val price: Int = seats[selectedSeatType]?.price ?: 0
    val durationDays: Int = seats[selectedSeatType]?.activeDay ?: 0
}

/**
 * The guardian seat purchase sheet's view model (for a room and the seat type the user asked
 * for): the room's seat offers and the balance at start; a confirmed purchase buys the shown type
 * for its days.
 */
class GuardianSeatPurchaseViewModel @AssistedInject constructor(
    @Assisted val roomId: String,
    @Assisted selectedSeatType: GuardianSeatType,
    private val seatRepository: GuardianSeatRepository,
    private val walletRepository: SnapshotRepository,
    private val errorHandler: ActionScope,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(roomId: String, selectedSeatType: GuardianSeatType): GuardianSeatPurchaseViewModel
    }

    private val mutableState = MutableStateFlow(GuardianSeatPurchaseState(selectedSeatType))
    val state: StateFlow<GuardianSeatPurchaseState> = mutableState.asStateFlow()

    private val events = Channel<GuardianSeatPurchaseUiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<GuardianSeatPurchaseUiEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch(RetryUtils.defaultContext) { loadSeats() }
        viewModelScope.launch(RetryUtils.defaultContext) {
            walletRepository.observeState().collect { wallet -> mutableState.update { it.copy(balance = wallet.blueDiamondAmount) } }
        }
        viewModelScope.launch(RetryUtils.defaultContext) { walletRepository.loadAll() }
    }

    private suspend fun loadSeats() {
        val info = seatRepository.getSeats(roomId)
        mutableState.update { state ->
            state.copy(
                isLoading = false, ownerNickname = info.protectedUser.nickname,
                seats = info.protectorSeats.associateBy { GuardianSeatType.valueOf(it.type.name) },
            )
        }
    }

    fun onSeatSelected(seatType: GuardianSeatType) {
        mutableState.update { it.copy(selectedSeatType = seatType) }
    }

    /**
     * Buys the shown seat for its days: a balance below its price is refused here, and the
     * server's refusal is told with its message; a purchase made reads the offers again.
     */
    fun onPurchaseClicked() {
        val current = state.value
        if (current.balance < current.price) {
            events.trySend(GuardianSeatPurchaseUiEvent.InsufficientBalance)
            return
        }
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            try {
                val result = seatRepository.purchase(roomId, current.selectedSeatType, current.durationDays)
                events.send(GuardianSeatPurchaseUiEvent.PurchaseSuccess(GuardianSeatType.valueOf(result.type.name), result.day))
                walletRepository.loadAll()
                loadSeats()
            } catch (e: Exception) {
                AppLogger.warn(e)
                mutableState.update { it.copy(isLoading = false) }
                events.send(GuardianSeatPurchaseUiEvent.PurchaseError(errorHandler.mapError(e)))
            }
        }
    }
}

/** The seat sheet's assisted factory (DependencyModule's assisted map). */
class GuardianSeatPurchaseViewModelFactory(private val provider: ComponentProvider) : GuardianSeatPurchaseViewModel.Factory {
    override fun create(roomId: String, selectedSeatType: GuardianSeatType): GuardianSeatPurchaseViewModel {
        val component = provider.component
        return GuardianSeatPurchaseViewModel(
            roomId, selectedSeatType,
            component.guardianSeatRepositoryProvider.get() as GuardianSeatRepository,
            component.snapshotRepositoryProvider.get() as SnapshotRepository,
            ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
        )
    }
}

private val SeatText = Color.White
private val SeatMuted = Color(0xFFB4B0C8)
private val SeatAccent = Color(0xFFFFC53D)

/** A seat type's name. */
@Composable
fun guardianSeatName(type: GuardianSeatType): String = stringResource(
    when (type) {
        GuardianSeatType.Gold -> R.string.guardian_seat_name_gold
        GuardianSeatType.Silver -> R.string.guardian_seat_name_silver
        GuardianSeatType.Bronze -> R.string.guardian_seat_name_bronze
    },
)

/**
 * The room's guardian seats for sale: whose room, the guide link, then each type (gold, silver,
 * bronze) with its price and days and until when the user holds it; Buy picks it.
 */
@Composable
fun UnbuyGuardianSeatContent(state: GuardianSeatPurchaseState, onAction: (GuardianSeatPurchaseAction) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.guardian_seat_title, state.ownerNickname), Modifier.weight(1f),
                color = SeatText, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            )
            Text(
                stringResource(R.string.guardian_seat_how_to_play),
                Modifier.clickable { onAction(GuardianSeatPurchaseAction.ShowSeatSelection) }, color = SeatMuted, fontSize = 13.sp,
            )
        }
        if (state.isLoading) Text(stringResource(R.string.loading), color = SeatMuted)
        for (type in GuardianSeatType.entries) {
            val seat = state.seats[type] ?: continue
            Row(
                Modifier.fillMaxWidth().background(Color(0xFF2C2840), RoundedCornerShape(12.dp)).padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(guardianSeatName(type), color = SeatText, fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.guardian_seat_price, seat.price, seat.activeDay), color = SeatAccent, fontSize = 13.sp)
                    seat.expirationTime?.let { Text(stringResource(R.string.guardian_seat_until, it.toLocalDate().toString()), color = SeatMuted, fontSize = 12.sp) }
                }
                Text(
                    stringResource(R.string.guardian_seat_buy),
                    Modifier.background(SeatAccent, RoundedCornerShape(16.dp))
                        .clickable { onAction(GuardianSeatPurchaseAction.SelectSeat(type)) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = Color.Black, fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/** The guide (UiHelpers.HowToPlaySection): a title bar whose back closes it, and the guide text. */
@Composable
fun SeatSelectionContent(onDismissRequest: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("‹", Modifier.clickable(onClick = onDismissRequest).padding(end = 12.dp), color = SeatText, fontSize = 22.sp)
            Text(stringResource(R.string.guardian_seat_how_to_play), color = SeatText, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        }
        Text(stringResource(R.string.guardian_seat_guide_content), color = SeatText, fontSize = 14.sp)
    }
}

/** The purchase details over the sheet (DialogContentLambda's confirm-purchase form): the seat, its days and price, Confirm and Cancel. */
@Composable
fun GuardianSeatDetailContent(
    bannerUrl: String?, title: String, price: Int, durationDays: Int, onConfirm: () -> Unit, onDismiss: () -> Unit,
) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(16.dp)).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            bannerUrl?.let { AvatarImage(it, Modifier.size(64.dp)) }
            Text(stringResource(R.string.guardian_seat_confirm_purchase), color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.guardian_seat_name) + "  " + title, color = Color.Black)
            Text(stringResource(R.string.guardian_seat_purchase_days) + "  " + durationDays, color = Color.Black)
            Text(stringResource(R.string.guardian_seat_total_price) + "  " + price, color = Color.Black)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    stringResource(R.string.cancel), Modifier.weight(1f).background(Color(0xFFB0B0B8), RoundedCornerShape(18.dp))
                        .clickable(onClick = onDismiss).padding(10.dp),
                    color = Color.White,
                )
                Text(
                    stringResource(R.string.confirm), Modifier.weight(1f).background(Color(0xFFFF9F1C), RoundedCornerShape(18.dp))
                        .clickable(onClick = onConfirm).padding(10.dp),
                    color = Color.White,
                )
            }
        }
    }
}
