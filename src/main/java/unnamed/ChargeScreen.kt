/*
 * Draws ChargeUiState as one plain, non-scrolling column. Two flags steer it: loading or
 * processing shows the loading line, loading alone hides the retry link, and processing alone
 * disables product taps. Each card hands its ProductEntity to onProductClick; the screen keeps no
 * state of its own.
 */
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

// The charge screen that ChargeActivity shows (ChargeScreen has no file): written from the
// activity's call and ChargeUiState as source-level Compose: a top bar with close, the balance,
// then the products (blue diamonds, first-charge bonus, Play's price); an empty list offers a
// refresh. While a purchase is being checked the products take no clicks.

private val CardColor = Color(0xFFF4F4F6)
/**
 * Also colours the retry link and the first-charge bonus line, not only the price.
 */
private val PriceColor = Color(0xFF1E2A4A)

@Composable
fun ChargeScreen(
    state: ChargeUiState,
    onRefresh: () -> Unit,
    onProductClick: (ProductEntity) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxSize().background(Color.White)) {
        Box(Modifier.fillMaxWidth()) {
            ProfileTopBar(stringResource(R.string.charge), onClose)
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp)).padding(16.dp)) {
                Text(stringResource(R.string.blue_diamond_balance), Modifier.weight(1f), fontSize = 15.sp)
                // The balance can be null; until it is set the row shows a dash.
                Text(state.balance ?: "-", fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            // Both flags show the same text, so a purchase check looks like a product load.
            if (state.loading || state.processing) {
                Text(stringResource(R.string.loading), fontSize = 13.sp)
            }
            // Entries that are not ProductEntity are dropped, so only real products get cards.
            val products = state.productEntities.filterIsInstance<ProductEntity>()
            // The link needs an empty list and no running load. After a failed load (an empty
            // list, loading false) it shows; during the first load it does not.
            if (products.isEmpty() && !state.loading) {
                Text(stringResource(R.string.chat_room_retry), Modifier.clickable(onClick = onRefresh).padding(8.dp), color = PriceColor, fontSize = 15.sp)
            }
            for (product in products) {
                // While processing is true the cards ignore taps, so a second purchase cannot
                // start during a check.
                Row(
                    Modifier.fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp))
                        .clickable(enabled = !state.processing) { onProductClick(product) }.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(stringResource(R.string.price_diamond, product.diamond), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        // The line appears only for a positive bonus: 50 shows "+50", and 0 shows
                        // nothing.
                        if (product.firstChargeBonusInBlueDiamond > 0) {
                            Text("+" + product.firstChargeBonusInBlueDiamond, color = PriceColor, fontSize = 12.sp)
                        }
                    }
                    Text(product.displayPrice, color = PriceColor, fontSize = 15.sp)
                }
            }
        }
    }
}
