/*
 * Renders a gift wall screen from a page state and sends every tap to a callback passed in by the
 * caller. The header row's two texts call onDetail and onRecharge. An empty-state text appears
 * only after loading has finished with no items, and tapping it calls doOnEmpty. Each item card
 * passes its own item and list position to onItemClick or onRankingClick, so the caller can tell
 * which row was tapped.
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.playone.R

/**
 * The gift wall summary (GiftWallPage has no file; written from the fragment's call): the wall's
 * title, a recharge link, then each received gift with its count, first sender (its detail) and
 * top sender (its ranking); an empty wall says so. Look and texts are this build's.
 */
@Composable
fun GiftWallPage(
    pageState: GiftWallPageState,
    onItemClick: (GiftWallItemData, Int) -> Unit,
    onRankingClick: (GiftWallItemData, Int) -> Unit,
    doOnEmpty: () -> Unit,
    onRecharge: () -> Unit,
    onDetail: () -> Unit,
    onRanking: (() -> Unit)?,
) {
    // All sections stack in one column, with 12 dp between the header, the optional empty message
    // and the list.
    Column(Modifier.fillMaxSize().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // SpaceBetween places the title at the start edge and the recharge link at the end edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                stringResource(R.string.player_profile_gift_wall), Modifier.clickable(onClick = onDetail),
                fontWeight = FontWeight.Bold,
            )
            Text(stringResource(R.string.noble_recharge), Modifier.clickable(onClick = onRecharge), color = Color(0xFF7B61FF))
        }
        // Both checks are needed: the list is still empty while loading, so without the loading
        // test the empty message would show before any data arrives.
        if (!pageState.loading && pageState.items.isEmpty()) {
            Text(stringResource(R.string.gift_wall_empty), Modifier.clickable(onClick = doOnEmpty), color = Color.Gray)
        }
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // position is the item's index in pageState.items. Both row callbacks receive it along
            // with the item.
            itemsIndexed(pageState.items) { position, item ->
                Column(Modifier.fillMaxWidth().background(Color(0xFFF4F4F6), RoundedCornerShape(8.dp)).padding(12.dp)) {
                    Text(item.giftName, fontWeight = FontWeight.Bold)
                    // The gift count is the string resource's format argument.
                    Text(stringResource(R.string.gift_wall_owned_count, item.giftCount))
                    // When a gift has no first sender, no first-sender line is shown, so that card
                    // offers no onItemClick target.
                    item.firstSender?.let { sender ->
                        Text(
                            stringResource(R.string.gift_wall_first_sender) + ": " + sender.nickname,
                            Modifier.clickable { onItemClick(item, position) },
                        )
                    }
                    // Likewise, a gift with no top sender shows no line and offers no
                    // onRankingClick target.
                    item.mostSender?.let { sender ->
                        Text(
                            stringResource(R.string.gift_wall_most_sender) + ": " + sender.nickname,
                            Modifier.clickable { onRankingClick(item, position) },
                        )
                    }
                }
            }
        }
    }
}
