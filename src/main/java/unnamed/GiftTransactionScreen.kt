package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.playone.R

/**
 * The gift transaction screen (GiftTransactionFragment; its compose-destinations screens have no
 * file, so it is written as source-level Compose): a title bar with Back ([onFinish]) and Records
 * (the config's gift transaction record page, from the listing's view model), the tab it starts on
 * ([startDestination]; `MyListedGifts` is the one value) and that tab's list of the user's listed
 * gifts; a tapped gift is held by the tab's view model and opened through [onOpenSinGift].
 * [chargeNavigator] and [onDetailClick] are held for the screens that have no file.
 */
@Composable
fun GiftTransactionScreen(
    chargeNavigator: ChargeNavigator,
    webNavigator: WebNavigator,
    startDestination: GiftTransactionTab,
    onFinish: () -> Unit,
    onDetailClick: () -> Unit,
    onOpenSinGift: (MyListedGift) -> Unit,
) {
    val context = LocalContext.current
    val listing by hiltViewModel<ListedGiftHandler>().uiState.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.gift_transaction_back), Modifier.clickable(onClick = onFinish).padding(8.dp))
            Text(stringResource(R.string.gift_transaction_title), Modifier.weight(1f).padding(8.dp), fontWeight = FontWeight.Bold)
            Text(
                stringResource(R.string.gift_transaction_records),
                Modifier.clickable { webNavigator.openWebPage(context, listing.giftTransactionRecordUrl) }.padding(8.dp),
                color = AppColors.ButtonBackground,
            )
        }
        when (startDestination) {
            GiftTransactionTab.MyListedGifts -> {
                Text(stringResource(R.string.gift_transaction_my_listed_gifts), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), fontWeight = FontWeight.Bold)
                MyListedGiftsTab(onOpenSinGift)
            }
        }
    }
}

/** The user's listed gifts: name, quantity, price and expiry each; an empty-state line once loaded. */
@Composable
private fun MyListedGiftsTab(onOpenSinGift: (MyListedGift) -> Unit) {
    val viewModel = hiltViewModel<MyGiftsViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (!uiState.loading && uiState.gifts.isEmpty()) {
        Text(stringResource(R.string.gift_transaction_no_listed_gifts), Modifier.padding(16.dp), color = Color.Gray)
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(uiState.gifts, key = { it.giftId }) { gift ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    viewModel.onGiftClick(gift)
                    onOpenSinGift(gift)
                }.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                Text(gift.name, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.gift_transaction_listed_gift, gift.quantity, gift.remainingCount, gift.expiredTime), fontSize = 12.sp)
            }
        }
    }
}
