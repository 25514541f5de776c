package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.pk.playone.R

/**
 * The charge prompt (ChargePromptActivity's content; no file held it): over a dimmed page a card
 * with the player's avatar and name, why the prompt opened ([type]), the offer's product and the
 * blue-diamond balance, then Buy (the prompt's agree, [onPurchaseClick]), Top up ([onTopUp]) and
 * Not now ([onReject]). At start it asks for the offer and balance ([onRefreshList]) and Play's
 * product ([onDetailRequest]). The buttons are clickable Texts: material3's Button needs the
 * material ripple, which is not served. Looks and texts are this build's.
 */
@Composable
fun ChargePromptScreen(
    type: ChargePromptType,
    isLoading: Boolean,
    productName: String,
    playerAvatar: String,
    playerName: String,
    balance: Long,
    onRefreshList: () -> Unit,
    onPurchaseClick: () -> Unit,
    onDetailRequest: () -> Unit,
    onTopUp: () -> Unit,
    onReject: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LaunchedEffect(type) {
        onRefreshList()
        onDetailRequest()
    }
    Box(modifier.fillMaxSize().background(Color(0x99000000)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.padding(32.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AsyncImage(playerAvatar, null, Modifier.size(64.dp).clip(CircleShape).background(Color(0xFFE0E0E0)))
            Text(playerName, Modifier.padding(top = 8.dp), Color(0xFF212121), 16.sp)
            val reason = when (type) {
                ChargePromptType.ChatRoomMsgLimit -> R.string.charge_prompt_chat_limit
                ChargePromptType.NormalOrderFreeTrialLimit -> R.string.charge_prompt_free_trial_limit
            }
            Text(stringResource(reason), Modifier.padding(top = 12.dp), Color(0xFF424242), 14.sp, textAlign = TextAlign.Center)
            if (productName.isNotEmpty()) Text(productName, Modifier.padding(top = 8.dp), Color(0xFF212121), 14.sp)
            Text(stringResource(R.string.order_balance, balance), Modifier.padding(top = 8.dp), Color(0xFF757575), 13.sp)
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource(if (isLoading) R.string.charge_prompt_loading else R.string.charge_prompt_buy),
                Modifier.fillMaxWidth().clip(RoundedCornerShape(22.dp))
                    .background(if (isLoading) Color(0xFFBDBDBD) else Color(0xFF7C4DFF))
                    .clickable(enabled = !isLoading, onClick = onPurchaseClick).padding(vertical = 12.dp),
                Color.White, 15.sp, textAlign = TextAlign.Center,
            )
            Text(
                stringResource(R.string.charge_prompt_top_up),
                Modifier.padding(top = 10.dp).fillMaxWidth().clip(RoundedCornerShape(22.dp))
                    .background(Color(0xFFEDE7F6)).clickable(onClick = onTopUp).padding(vertical = 12.dp),
                Color(0xFF5E35B1), 15.sp, textAlign = TextAlign.Center,
            )
            Text(
                stringResource(R.string.charge_prompt_reject),
                Modifier.padding(top = 4.dp).fillMaxWidth().clickable(onClick = onReject).padding(vertical = 10.dp),
                Color(0xFF757575), 14.sp, textAlign = TextAlign.Center,
            )
        }
    }
}
