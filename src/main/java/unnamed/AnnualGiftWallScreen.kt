package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.model.TimeRange
import com.pk.playone.R

/**
 * The annual gift wall (the fragment's `GiftWallScreen`; the tree's other `GiftWallScreen`, in
 * GiftWallComponents.kt, has another signature and names about ten composables with no file):
 * source-level, in its order: Close, the title with the year ("all" for all time), the top-up link,
 * the received / not received tabs, then the selected tab's gifts: a received gift (tapped: its
 * details, [onOwnedGiftClick]) with its count and first sender (tapped: their profile), one not
 * received with Present. [seenIds] are the gifts
 * received, [searchResults] the others (the names the fragment's call gives them). Look and texts
 * are this build's.
 */
@Composable
fun GiftWallScreen(
    uiState: AnnualGiftWallUiState,
    seenIds: LazyPagingItems<GiftWallItemData>,
    searchResults: LazyPagingItems<GiftWallItemData>,
    onUserClick: (Int) -> Unit,
    onPresentGift: (GiftWallItemData) -> Unit,
    onCloseClick: () -> Unit,
    onTopUpClick: () -> Unit,
    onOwnedGiftClick: (GiftWallItemData) -> Unit,
) {
    var owned by remember { mutableStateOf(true) }
    val year = when (val range = uiState.timeRange) {
        TimeRange.AllTime -> stringResource(R.string.all)
        is TimeRange.Yearly -> range.year.toString()
    }
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.close), Modifier.clickable(onClick = onCloseClick))
            Text(stringResource(R.string.gift_wall_of_the_year, year), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.noble_recharge), Modifier.clickable(onClick = onTopUpClick), color = Color(0xFF7B61FF))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for ((tabOwned, label) in listOf(true to R.string.gift_wall_received, false to R.string.gift_wall_not_received)) {
                Text(
                    stringResource(label), Modifier.clickable { owned = tabOwned },
                    color = if (owned == tabOwned) Color.Black else Color.Gray,
                    fontWeight = if (owned == tabOwned) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
        val gifts = if (owned) seenIds else searchResults
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(gifts.itemCount) { index ->
                val item = gifts[index] ?: return@items
                Column(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6), RoundedCornerShape(8.dp)).padding(12.dp)) {
                    Text(item.giftName, Modifier.clickable(enabled = owned) { onOwnedGiftClick(item) }, fontWeight = FontWeight.Bold)
                    if (owned) {
                        Text(stringResource(R.string.gift_wall_owned_count, item.giftCount))
                        item.firstSender?.let { sender ->
                            Text(
                                stringResource(R.string.gift_wall_first_sender) + ": " + sender.nickname,
                                Modifier.clickable { sender.userId.toIntOrNull()?.let(onUserClick) },
                            )
                        }
                    } else {
                        Text(stringResource(R.string.gift_wall_present), Modifier.clickable { onPresentGift(item) }, color = Color(0xFF7B61FF))
                    }
                }
            }
        }
    }
}
