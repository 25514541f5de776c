package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.pk.data.network.response.OrderData
import com.pk.playone.R

/**
 * The whole list of a boss's orders or a player's cases (AllOrderFragment's screen; no file held
 * it), as source-level Compose: a title bar with Back, then the orders page by page, each with
 * Message and, for a boss's order that can be placed again, Order again. It loads again when an
 * order changes.
 */
@Composable
fun AllOrderScreen(
    viewModel: AllOrderViewModel,
    onBackClick: () -> Unit,
    onServiceClick: (OrderData) -> Unit,
    onChatClick: (OrderData) -> Unit,
) {
    val orders = viewModel.orders.collectAsLazyPagingItems()
    LaunchedEffect(viewModel) { viewModel.changes.collect { orders.refresh() } }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(if (viewModel.fromCase) R.string.my_case else R.string.my_order), onBackClick)
        LazyColumn(Modifier.fillMaxWidth()) {
            items(orders.itemCount) { index ->
                val order = orders[index] as? OrderData ?: return@items
                Column(Modifier.fillMaxWidth().clickable {}.padding(16.dp)) {
                    OrderCenterScreens.OrderSummary(order, viewModel.fromCase)
                    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OrderCenterScreens.Action(stringResource(R.string.direct_message)) { onChatClick(order) }
                        if (!viewModel.fromCase && order.canReOrder) {
                            OrderCenterScreens.Action(stringResource(R.string.order_center_again)) { onServiceClick(order) }
                        }
                    }
                }
            }
        }
    }
}
