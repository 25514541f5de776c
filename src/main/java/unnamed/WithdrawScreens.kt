/*
 * Builds the withdraw screen from caller-supplied section slots. WithdrawScreen stacks a title and
 * five slots in a fixed column, with a loading line beneath them. The sections read one
 * WithdrawUiState. The purple and gold TextFieldStates are summed into a total that
 * WithdrawRangeField checks against withdrawRange, and the rules text prints the same range.
 * WithdrawButton calls viewModel.requestWithdraw only while some amount text exists and nothing is
 * loading. Both confirm sheets go through one private ConfirmSheet dialog and differ only in the
 * notice content they pass.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.pk.playone.R

// The withdraw screen's sections that WithdrawFragment composes (none has a file): written from
// the fragment's calls and WithdrawUiState as source-level Compose; buttons are clickable Text.
// The confirm sheets follow SceneContentLambda cases 4 and 5 (title, total, confirm and cancel;
// the large one with its notice).

/** The fragment's name for the amount range (README: LobbySize = WithdrawRuleSection = WithdrawTab). */
typealias WithdrawRuleSection = WithdrawTab

/** The withdraw screen's one-shot events (ActionHandler2's withdraw case). */
sealed interface WithdrawState {
    /** The user's identity is not verified, so nothing is sent. */
    data object NotAuthenticated : WithdrawState
}

/** The server refused the withdrawal, with its message. */
data class WithdrawServerErrorEvent(val message: String) : WithdrawState

/**
 * Each read of these getters returns a fixed colour: placeholderText for unhighlighted values and
 * the rules text, warningText for the out-of-range hint.
 */
val AppColors.placeholderText get() = Color(0xFF9E9EA6)
val AppColors.warningText get() = Color(0xFFE53935)

/**
 * These private colours stay in this file and are shared by the cards, the active button and
 * confirm, and the button while nothing is typed.
 */
private val CardColor = Color(0xFFF4F4F6)
private val ActionColor = Color(0xFF1E2A4A)
private val DisabledColor = Color(0xFFB8BCC6)

/**
 * "%,d" groups digits with the default locale's separator, so 20000 gives "20,000" in an English
 * locale.
 */
fun Int.formatThousands(): String = "%,d".format(this)

/** The screen: the title, then the sections in the fragment's order. */
@Composable
fun WithdrawScreen(
    uiState: WithdrawUiState,
    account: @Composable () -> Unit,
    amount: @Composable () -> Unit,
    rules: @Composable () -> Unit,
    notice: @Composable () -> Unit,
    button: @Composable () -> Unit,
    modifier: Modifier?,
) {
    // A null modifier falls back to the empty Modifier, and the caller's modifier is applied
    // before fillMaxSize and the white background.
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Text(
            stringResource(R.string.withdraw),
            Modifier.fillMaxWidth().padding(vertical = 12.dp),
            color = AppColors.textPrimary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // The slot order here is the on-screen order; the loading line is appended after the
        // button only while uiState.loading is true.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            account()
            amount()
            rules()
            notice()
            button()
            if (uiState.loading) {
                Text(stringResource(R.string.loading), fontSize = 13.sp)
            }
        }
    }
}

/** The purple and gold diamonds the wallet holds; the withdrawable total is their sum. */
@Composable
fun WithdrawAccountSection(uiState: WithdrawUiState, viewModel: GameLobbyViewModel, webNavigator: WebNavigator) {
    // walletData can be null; each diamond line then shows "-" instead of a formatted balance.
    val wallet = uiState.walletData
    Column(Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp)).padding(16.dp)) {
        Text(stringResource(R.string.purple_diamond) + ": " + (wallet?.purpleDiamondAmount?.let { MyProfileScreens.formatBalance(it) } ?: "-"), fontSize = 15.sp)
        Text(stringResource(R.string.gold_diamond) + ": " + (wallet?.goldDiamondAmount?.let { MyProfileScreens.formatBalance(it) } ?: "-"), fontSize = 15.sp)
        // walletAmount is shown with grouping even when walletData is null, because it does not go
        // through the wallet object.
        Text(uiState.walletAmount.formatThousands(), color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/** The two amounts to withdraw, then the total against the range. */
@Composable
fun WithdrawAmountSection(uiState: WithdrawUiState, viewModel: GameLobbyViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        AmountInput(stringResource(R.string.purple_diamond), uiState.withdrawPurpleAmountState)
        AmountInput(stringResource(R.string.gold_diamond), uiState.withdrawGoldAmountState)
        // The total is recomputed from the raw text on every recomposition. toIntOrNull gives null
        // for empty, non-digit or out-of-Int-range text, and orZero then handles that null: "1500"
        // and "" give 1500, and "12a" and "300" give 300.
        val total = uiState.withdrawPurpleAmountState.text.toString().toIntOrNull().orZero() +
            uiState.withdrawGoldAmountState.text.toString().toIntOrNull().orZero()
        // Only a positive total highlights the field, so a total of 0 shows a blank value and
        // never a range hint.
        WithdrawRangeField(total > 0, total, uiState.withdrawRange)
    }
}

/**
 * One labelled input row: the label and the text field each take half the width through equal
 * weights.
 */
@Composable
private fun AmountInput(label: String, state: TextFieldState) {
    Row(
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp)).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), fontSize = 14.sp)
        // KeyboardType.Number only asks the keyboard for digits and does not filter pasted text,
        // which is why the total parses with toIntOrNull.
        BasicTextField(state, Modifier.weight(1f), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
    }
}

/** The range rule: whole totals from the range's first to its last. */
@Composable
fun WithdrawRulesSection(uiState: WithdrawUiState, sheetController: AppNavigator) {
    // The rules text always shows both range ends. The hint in WithdrawRangeField shows only for a
    // highlighted value outside the range.
    Text(
        stringResource(R.string.withdraw_range_hint, uiState.withdrawRange.first.formatThousands(), uiState.withdrawRange.last.formatThousands()),
        color = AppColors.placeholderText,
        fontSize = 12.sp,
    )
}

/** The payment records of the gold diamonds, a web page. */
@Composable
fun WithdrawNoticeSection(uiState: WithdrawUiState, webNavigator: WebNavigator) {
    // LocalContext is read here during composition because the click lambda is not composable and
    // cannot read it later.
    val context = androidx.compose.ui.platform.LocalContext.current
    Text(
        stringResource(R.string.payment_record),
        Modifier.clickable { webNavigator.openWebPage(context, uiState.goldenPaymentRecordUrl) },
        color = ActionColor,
        fontSize = 14.sp,
    )
}

/** Withdraw: the view model checks and opens the confirm sheet; grey while no total is typed. */
@Composable
fun WithdrawButton(uiState: WithdrawUiState, viewModel: GameLobbyViewModel, sheetController: AppNavigator) {
    // Any non-empty text counts as typed, including "0" or non-digits, so the button can be active
    // while the parsed total is 0.
    val typed = uiState.withdrawPurpleAmountState.text.isNotEmpty() || uiState.withdrawGoldAmountState.text.isNotEmpty()
    // The colour depends only on typed, but clicks also need !loading, so the button stays dark
    // during loading while ignoring taps. Padding comes after clickable, so the whole padded area
    // takes taps.
    Text(
        stringResource(R.string.withdraw),
        Modifier.fillMaxWidth().background(if (typed) ActionColor else DisabledColor, RoundedCornerShape(8.dp))
            .clickable(enabled = typed && !uiState.loading) { viewModel.requestWithdraw() }.padding(vertical = 12.dp),
        color = Color.White,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}

/** The confirm sheet of a large withdrawal: title, total, the notice, confirm and cancel. */
@Composable
fun WithdrawBottomSheetContent(total: Int, onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier?) {
    // The notice lambda puts the large-withdrawal title and content between the total and the
    // buttons.
    ConfirmSheet(total, onConfirm, onCancel, modifier) {
        Text(stringResource(R.string.withdraw_large_confirm_title), fontSize = 15.sp)
        Text(stringResource(R.string.withdraw_large_confirm_content), color = AppColors.textPrimary, fontSize = 14.sp, lineHeight = 21.sp)
    }
}

/** The confirm sheet: title, total, confirm and cancel. */
@Composable
fun WithdrawBottomSheetCompactContent(total: Int, onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier?) {
    // An empty notice leaves the same dialog with no text between the total and the buttons.
    ConfirmSheet(total, onConfirm, onCancel, modifier) {}
}

@Composable
private fun ConfirmSheet(total: Int, onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier?, notice: @Composable () -> Unit) {
    // Dismissing the dialog by back press or an outside tap calls onCancel, the same as the cancel
    // button.
    Dialog(onDismissRequest = onCancel) {
        Column(
            (modifier ?: Modifier).fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            Text(stringResource(R.string.withdraw_confirm), color = AppColors.textPrimary, fontSize = 17.sp)
            // The total is printed raw, without formatThousands, so 25000 shows as "25000".
            Text(stringResource(R.string.total_amount) + " " + total, color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            notice()
            // Cancel sits on the left and confirm on the right, with equal weights.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    stringResource(R.string.cancel),
                    Modifier.weight(1f).background(CardColor, RoundedCornerShape(8.dp)).clickable(onClick = onCancel).padding(vertical = 12.dp),
                    color = AppColors.textPrimary, fontSize = 16.sp, textAlign = TextAlign.Center,
                )
                Text(
                    stringResource(R.string.confirm),
                    Modifier.weight(1f).background(ActionColor, RoundedCornerShape(8.dp)).clickable(onClick = onConfirm).padding(vertical = 12.dp),
                    color = Color.White, fontSize = 16.sp, textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * highlighted decides both whether the value is shown and whether the range hint can appear; value
 * is the total from WithdrawAmountSection.
 */
@Composable
fun WithdrawRangeField(
    highlighted: Boolean,
    value: Int,
    range: IntRange,
    modifier: Modifier = Modifier,
) {
    val first = range.first
    // The label keeps its own width, and the weighted column fills the rest, right-aligned.
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(id = R.string.expected_withdraw_total_amount),
            modifier = Modifier.padding(top = 3.dp),
            color = AppColors.textPrimary,
            fontSize = 13.sp
        )
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // Unhighlighted, the text is empty but still laid out, so the row keeps its height.
            Text(
                text = if (highlighted) value.toString() else "",
                color = if (!highlighted) AppColors.placeholderText else AppColors.textPrimary,
                fontSize = 17.sp
            )
            VerticalSpacer(8.dp)
            // The hint Text is always composed, empty when not needed. For a range of 100..50000:
            // 50 and 50001 get the hint, while 100 and 50000 do not, because both ends count as
            // inside.
            var hint = ""
            if (highlighted) {
                val last = range.last
                // The hint shows only when highlighted and the value is outside the inclusive
                // range.
                if (value > last || first > value) {
                    hint = stringResource(
                        R.string.withdraw_range_hint,
                        first.formatThousands(),
                        last.formatThousands()
                    )
                }
            }
            Text(
                text = hint,
                color = AppColors.warningText,
                fontSize = 11.sp
            )
        }
    }
}

