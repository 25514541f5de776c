/*
 * Shows the toggle that lists the user's own catalog, then the paged cards from LazyPagingItems,
 * with an empty message and Buy button when the paged list holds no items. The toggle reports the
 * opposite of the current flag and is disabled while loading. Each card's owner row opens that
 * owner's profile only when a user id exists.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import com.pk.playone.R

/**
 * The bag gift catalog (BagGiftCatalogCardListFragment's screen, as source-level Compose): the
 * switch that lists the user's own cabinet on the shelf, then a card per listed cabinet (the owner,
 * whose avatar or name opens their profile through [onNavigation], and the gifts in it), and, while
 * none is listed, a word and Buy gifts ([buyGiftsCallBack]).
 */
@Composable
fun BagGiftCatalogCardListScreen(
    state: BagGiftCatalogCardListUiState,
    items: LazyPagingItems<BagGiftCatalogCardData>,
    onTurnListedOnShelfButtonClick: (Boolean) -> Unit,
    onNavigation: (String) -> Unit,
    buyGiftsCallBack: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.bag_gift_catalog_list_mine), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            val listed = state.isMyCatalogListed
            // For example, while the catalog is listed a tap sends false. No tap registers while
            // state.loading is true.
            Box(
                Modifier.background(if (listed) AppColors.ButtonBackground else Color.LightGray, RoundedCornerShape(12.dp))
                    .clickable(!state.loading) { onTurnListedOnShelfButtonClick(!listed) }
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            ) {
                Text(stringResource(if (listed) R.string.bag_gift_catalog_listed else R.string.bag_gift_catalog_not_listed), color = if (listed) Color.White else Color.Black)
            }
        }
        // itemCount is also 0 before the first page arrives, so the empty text and Buy gifts show
        // during the first load as well.
        if (items.itemCount == 0) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.bag_gift_catalog_empty), color = Color.Gray)
                Text(
                    stringResource(R.string.bag_gift_catalog_buy_gifts),
                    Modifier.padding(top = 12.dp).background(AppColors.ButtonBackground, RoundedCornerShape(16.dp)).clickable(onClick = buyGiftsCallBack).padding(horizontal = 16.dp, vertical = 8.dp),
                    color = Color.White,
                )
            }
        }
        // weight(1f) gives the list the height left under the toggle row and the empty block.
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            items(items.itemCount) { index ->
                val card = items[index] ?: return@items
                val user = card.userInfo
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    // The row is clickable only when userId is non-null, which keeps the !! from
                    // throwing.
                    Row(
                        Modifier.clickable(user?.userId != null) { onNavigation(user!!.userId!!) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With a null avatar, only the light grey circle shows.
                        AsyncImage(user?.avatar, null, Modifier.size(40.dp).clip(CircleShape).background(Color.LightGray))
                        Text(user?.nickname.orEmpty(), Modifier.padding(start = 8.dp), fontWeight = FontWeight.Bold)
                    }
                    Row(Modifier.padding(top = 4.dp)) {
                        for (gift in card.bagGiftList.orEmpty()) {
                            // A missing name gives an empty label and a missing count shows as x0,
                            // for example " x0".
                            Text("${gift.name.orEmpty()} x${gift.count ?: 0}", Modifier.padding(end = 12.dp), fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}
