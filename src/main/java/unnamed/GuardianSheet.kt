package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pk.data.network.request.DonateForGuardianRequest
import com.pk.model.GuardianData
import com.pk.playone.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The guardian sheet's parts that GuardianBottomSheetDialogFragment calls
// (its view model PurchaseState with its assisted factory, GuardianStatus, the actions and events,
// the two pages TextRow and RemoteImage, the rule-tip style, noRippleClickable, screenWidth) and
// the guardian repository, written from the fragment, runGuardianSync, the handlers of
// EventHandler2 case 15, DispatchingLambda case 5, LambdaDispatcher4 case 18 and Messenger2 case
// 12, and the two XML layouts' view ids (fragment_bottom_sheet_guardian(_donate)).

/** A player's guardian (ServiceFactory4 case 440): who guards them, and becoming their guardian. */
class GuardianRepository(private val api: ProfileRemoteSource) {
    /** The player's guardian, null while they have none. */
    suspend fun getGuardianLevelResult(userId: String): GuardianData? =
        api.getGuardianLevelResult(userId).data?.toModel()

    /** Donates [totalDonateAmount] diamonds for [playerId]; the answer is the new guardian. */
    suspend fun donateForGuardian(playerId: String, totalDonateAmount: Int): GuardianData =
        api.donateForGuardian(DonateForGuardianRequest(playerId, totalDonateAmount)).data.toModel()
}

fun com.pk.data.network.response.GuardianData.toModel() =
    GuardianData(guardianUserId, avatar, nickname, level, value, startTime, endTime)

/** Which rule tip the sheet shows over its page: none, the guardian rule or the donation rule. */
enum class GuardianStatus { NONE, GUARDIAN, DONATE }

/** What the two pages hand to the view model's onEvent. */
sealed interface GuardianAction {
    /** The guardian page's "?" (its rule tip). */
    data object ToggleRule : GuardianAction
    /** The donation page's "?" (its rule tip). */
    data object ToggleDonateRule : GuardianAction
    data object BecomeGuardian : GuardianAction
    data object Donate : GuardianAction
    data object DecreaseAmount : GuardianAction
    data object IncreaseAmount : GuardianAction
    data object Close : GuardianAction
    data object Recharge : GuardianAction
}

/** The view model's one-off events, which the fragment's handleEvent shows. */
sealed interface GuardianEvent
data object GuardianConfirm : GuardianEvent
data class GuardianDonateSuccess(val guardianData: GuardianData) : GuardianEvent
data object GuardianDonateAlready : GuardianEvent
data object GuardianInsufficientBalance : GuardianEvent
data class GuardianToast(val message: String) : GuardianEvent
data class GuardianError(val message: String) : GuardianEvent
data object GuardianClose : GuardianEvent
data object GuardianRecharge : GuardianEvent

/**
 * The guardian sheet's view model (ActionDispatcher case 14 builds it for the player): the player's
 * guardian, the signed-in user and the balance (runGuardianSync cases 0 to 3, launched at start),
 * and the donation that makes the user the guardian.
 */
class PurchaseState @AssistedInject constructor(
    @Assisted val userId: String,
    val userRepository: UserRepository,
    val guardianRepository: GuardianRepository,
    val snapshotRepository: SnapshotRepository,
    private val errorHandler: ActionScope,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(playerId: String): PurchaseState
    }

    val state = MutableStateFlow(GuardianUiState(false, null, null, false, 0, 500, 0.0))
    val uiState: StateFlow<GuardianUiState> = state.asStateFlow()

    private val events = Channel<GuardianEvent>(Channel.BUFFERED)
    val uiEvent: Flow<GuardianEvent> = events.receiveAsFlow()

    init {
        for (caseId in 0..3) {
            viewModelScope.launch(RetryUtils.defaultContext) { runGuardianSync(caseId, this@PurchaseState) }
        }
    }

    /**
     * Runs a page's action and answers which rule tip to show: a "?" opens its page's tip, every
     * other action closes an open tip first (DispatchingLambda case 5, LambdaDispatcher4 case 18).
     */
    fun onEvent(action: GuardianAction): GuardianStatus {
        when (action) {
            GuardianAction.ToggleRule -> return GuardianStatus.GUARDIAN
            GuardianAction.ToggleDonateRule -> return GuardianStatus.DONATE
            GuardianAction.BecomeGuardian -> {
                // The guardian already is the user: told so, nothing changes. Otherwise the
                // donation starts from the guardian's value, 500 when the player has none.
                if (state.value.isSelf) {
                    events.trySend(GuardianDonateAlready)
                } else {
                    state.update { it.copy(originalGuardianValue = it.guardianData?.value ?: 500) }
                }
            }
            GuardianAction.Donate -> {
                // A balance equal to the amount is enough.
                val current = state.value
                events.trySend(if (current.balance < current.totalAmount) GuardianInsufficientBalance else GuardianConfirm)
            }
            GuardianAction.DecreaseAmount -> {
                // Never below 100; an amount of 0 stays 0.
                val amount = state.value.extraDonateAmount
                if (amount != 0) state.update { it.copy(extraDonateAmount = maxOf(amount - 100, 100)) }
            }
            GuardianAction.IncreaseAmount -> state.update { it.copy(extraDonateAmount = it.extraDonateAmount + 100) }
            GuardianAction.Close -> events.trySend(GuardianClose)
            GuardianAction.Recharge -> events.trySend(GuardianRecharge)
        }
        return GuardianStatus.NONE
    }

    /** Whether the donation page replaces the guardian page after [event]: Become guardian, unless the user already is. */
    fun shouldShowSplit(event: GuardianAction, uiState: GuardianUiState): Boolean =
        event == GuardianAction.BecomeGuardian && !uiState.isSelf

    /** The confirmed donation: the total goes to the server; the answer is the new guardian. */
    fun confirmDonateForGuardian() {
        viewModelScope.launch(CoroutineExceptionHandler { _, th -> onDonateError(th) }) {
            state.update { it.copy(isLoading = true) }
            val guardian = guardianRepository.donateForGuardian(userId, state.value.totalAmount)
            state.update { it.copy(isLoading = false, guardianData = guardian) }
            events.send(GuardianDonateSuccess(guardian))
            snapshotRepository.loadAll()
        }
    }

    /**
     * A refused donation (Messenger2 case 12): 1600001, not the highest donation, reads the
     * guardian's value again (runGuardianSync case 4) and shows the server's message; 200001 is
     * read as a short balance and 1600002 as the user being the guardian already; any other
     * failure shows its message.
     */
    private fun onDonateError(throwable: Throwable) {
        AppLogger.warn(throwable)
        state.update { it.copy(isLoading = false) }
        val code = (throwable as? ApiException)?.code
        when (code) {
            1600001 -> {
                viewModelScope.launch(RetryUtils.defaultContext) { runGuardianSync(4, this@PurchaseState) }
                events.trySend(GuardianToast(throwable.message.orEmpty()))
            }
            200001 -> events.trySend(GuardianInsufficientBalance)
            1600002 -> events.trySend(GuardianDonateAlready)
            else -> events.trySend(GuardianError(errorHandler.mapError(throwable)))
        }
    }
}

/** The guardian sheet's assisted factory (DependencyModule's assisted map). */
class PurchaseStateFactory(private val provider: ComponentProvider) : PurchaseState.Factory {
    override fun create(playerId: String): PurchaseState {
        val component = provider.component
        return PurchaseState(
            playerId,
            component.userRepositoryProvider.get() as UserRepository,
            component.guardianRepositoryProvider.get() as GuardianRepository,
            component.snapshotRepositoryProvider.get() as SnapshotRepository,
            ActionScope(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextHolder)),
        )
    }
}

/** The rule tip's text style and background. */
val RuleTipTextColor = Color.White
val RuleTipFontWeight = FontWeight.Normal
val RuleTipBackgroundColor = Color(0xE6202030)

private val SheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
private val Muted = Color(0xFF8E8E96)
private val Accent = Color(0xFFFF9F1C)

/** A click with no ripple or indication. */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit, enabled: Boolean = true): Modifier =
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, enabled = enabled, onClick = onClick)

/** The screen's width. */
@Composable
fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp

/** A sheet page's title row: the title and its "?", which opens the page's rule tip. */
@Composable
private fun GuardianTitleRow(title: String, onHelp: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold, color = Color.Black)
        Text(
            "?",
            Modifier.background(Color(0xFFEDEDF0), RoundedCornerShape(12.dp)).noRippleClickable(onHelp)
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color.Black,
        )
    }
}

/** A filled button word; a disabled one is grey and does nothing. */
@Composable
private fun GuardianButton(text: String, modifier: Modifier = Modifier, background: Color = Accent, onClick: () -> Unit) {
    Text(
        text,
        modifier.background(background, RoundedCornerShape(20.dp)).clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = Color.White, textAlign = TextAlign.Center, fontWeight = FontWeight.Bold,
    )
}

/**
 * The guardian page (fragment_bottom_sheet_guardian's views): title and "?", the guardian's avatar,
 * name, level and value, the days guarded and the expiry, or that there is none; Become guardian
 * while the player is not the user.
 */
@Composable
fun TextRow(uiState: GuardianUiState, onEvent: (GuardianAction) -> Unit) {
    Column(
        Modifier.fillMaxWidth().background(Color.White, SheetShape).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        GuardianTitleRow(stringResource(R.string.guardian_title)) { onEvent(GuardianAction.ToggleRule) }
        val data = uiState.guardianData
        when {
            uiState.isLoading -> Text(stringResource(R.string.loading), color = Muted)
            data == null -> Text(stringResource(R.string.guardian_none), color = Muted)
            else -> {
                AvatarImage(data.avatar, Modifier.size(72.dp))
                Text(data.nickname, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = Color.Black)
                Text(stringResource(R.string.guardian_level_value, data.level, data.value), color = Accent)
                Text(stringResource(R.string.guardian_days, uiState.daysRemaining), color = Color.Black)
                uiState.formattedDate?.let { Text(stringResource(R.string.guardian_expiration, it), color = Muted, fontSize = 13.sp) }
            }
        }
        if (uiState.isGuardBtnVisible) {
            GuardianButton(stringResource(R.string.become_guardian), Modifier.fillMaxWidth()) { onEvent(GuardianAction.BecomeGuardian) }
        }
    }
}

/**
 * The donation page (fragment_bottom_sheet_guardian_donate's views): title and "?", the guardian
 * value to beat, the extra amount with minus and plus, the total, the balance with its recharge
 * link, Cancel and Donate.
 */
@Composable
fun RemoteImage(uiState: GuardianUiState, onEvent: (GuardianAction) -> Unit) {
    Column(
        Modifier.fillMaxWidth().background(Color.White, SheetShape).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        GuardianTitleRow(stringResource(R.string.become_guardian)) { onEvent(GuardianAction.ToggleDonateRule) }
        Text(stringResource(R.string.guardian_current_value, uiState.originalGuardianValue), color = Color.Black)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.guardian_extra_donation), Modifier.weight(1f), color = Color.Black)
            // Minus is greyed while there is nothing above the least step to take off.
            Text(
                "−",
                Modifier.clickable { onEvent(GuardianAction.DecreaseAmount) }.padding(horizontal = 14.dp, vertical = 4.dp),
                color = if (uiState.isLargeDonation) Color.Black else Muted, fontSize = 20.sp,
            )
            Text(uiState.extraDonateAmount.toString(), color = Color.Black, fontWeight = FontWeight.Bold)
            Text(
                "+",
                Modifier.clickable { onEvent(GuardianAction.IncreaseAmount) }.padding(horizontal = 14.dp, vertical = 4.dp),
                color = Color.Black, fontSize = 20.sp,
            )
        }
        Text(stringResource(R.string.guardian_total, uiState.totalAmount), color = Accent, fontWeight = FontWeight.Bold)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.guardian_balance, uiState.balance.toLong()), Modifier.weight(1f), color = Color.Black)
            Text(stringResource(R.string.go_charge), Modifier.clickable { onEvent(GuardianAction.Recharge) }, color = Accent)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            GuardianButton(stringResource(R.string.cancel), Modifier.weight(1f), Muted) { onEvent(GuardianAction.Close) }
            GuardianButton(stringResource(R.string.guardian_donate), Modifier.weight(1f)) { onEvent(GuardianAction.Donate) }
        }
    }
}
