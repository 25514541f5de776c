package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.pk.playone.R

// The wallet screen that WalletFragment shows (WalletScreen has no file): written from the
// fragment's call and LoadingUiState. Source-level Compose; buttons are clickable Text.

/** A wallet item handed to the view model (WalletViewModel.onWalletItemClick, CoroutineTask case 15). */
enum class WalletAction { Exchange, Withdraw }

private val CardColor = Color(0xFFF4F4F6)
private val ActionColor = Color(0xFF1E2A4A)

/**
 * The top bar with back and help, the four balances of the wallet (blank until loaded), then
 * Withdraw and Exchange, both through [onItemClick] so the wallet's check runs first. [onWithdraw],
 * the fragment's opening of the withdraw screen, is what the check runs once it passes (Ready), so
 * the screen does not call it itself.
 */
@Composable
fun WalletScreen(
    uiState: LoadingUiState,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onWithdraw: () -> Unit,
    onItemClick: (WalletAction) -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Box(Modifier.fillMaxWidth()) {
            ProfileTopBar(stringResource(R.string.wallet), onBack)
            Text(
                stringResource(R.string.help),
                Modifier.align(Alignment.CenterEnd).clickable(onClick = onHelp).padding(horizontal = 16.dp, vertical = 12.dp),
                fontSize = 14.sp,
            )
        }
        val wallet = uiState.wallet
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            WalletBalance(stringResource(R.string.blue_diamond_balance), wallet?.blueDiamondAmount)
            WalletBalance(stringResource(R.string.purple_diamond), wallet?.purpleDiamondAmount)
            WalletBalance(stringResource(R.string.gold_diamond), wallet?.goldDiamondAmount)
            WalletBalance(stringResource(R.string.star_sand), wallet?.starSandAmount)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Withdraw runs the wallet's check first (CoroutineTask case 15's WalletAction.Withdraw).
                WalletAction(stringResource(R.string.withdraw), Modifier.weight(1f)) { onItemClick(WalletAction.Withdraw) }
                WalletAction(stringResource(R.string.exchange), Modifier.weight(1f)) { onItemClick(WalletAction.Exchange) }
            }
            if (uiState.loading) {
                Text(stringResource(R.string.loading), fontSize = 13.sp)
            }
        }
    }
}

@Composable
private fun WalletBalance(label: String, amount: Double?) {
    Row(
        Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), fontSize = 15.sp)
        Text(amount?.let { MyProfileScreens.formatBalance(it) } ?: "-", fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
private fun WalletAction(text: String, modifier: Modifier, onClick: () -> Unit) {
    Text(
        text,
        modifier.background(ActionColor, RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(vertical = 12.dp),
        color = Color.White,
        fontSize = 16.sp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}
