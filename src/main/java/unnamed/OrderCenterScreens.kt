/*
 * AllOrdersScreen draws its lists from two view models. OrderCenterViewModel supplies the tabs and
 * receives events through eventChannel. CampaignOrderViewModel supplies the orders and cases
 * lists, the accept, reject, cancel and complete calls, and failures, which are shown in an alert
 * dialog. The selected tab decides which list is shown, which detail event a tap sends and whose
 * id the chat opens. OrderPage splits a list into ongoing and history sections and draws
 * OrderSummary and status-dependent Action chips for each order. OrderDetailContent reuses Action
 * and statusText.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OrderStatus
import com.pk.playone.R

// The order centre's screen that OrderCenterActivity shows (OrderCenterScreens.AllOrdersScreen
// and its pages have no file; the hand-lowered ComposeLambda case 6 sets out its parts): a title
// bar with Back, then, once the tabs are known, My orders (and My cases for a player) over the
// selected page. A page lists the ongoing orders, then the history; a tapped order opens its
// detail, and the ongoing ones carry the actions the pages are handed (accept, reject, cancel,
// complete, message). Written as source-level Compose on foundation calls (material3's buttons
// need the material ripple, which is not served).
object OrderCenterScreens {
    /**
     * Background of the Ongoing and History section headers in OrderPage.
     */
    private val SectionColor = Color(0xFFF4F4F6)
    /**
     * Colour of the selected tab and the All link, and the fill of every Action chip.
     */
    private val SelectedTab = Color(0xFF1E2A4A)
    /**
     * Colour of unselected tabs, the empty-list message and the status line of a summary.
     */
    private val OtherTab = Color(0xFF9E9EA6)
    /**
     * Shape that each Action chip is clipped to before its fill is drawn.
     */
    private val ActionShape = RoundedCornerShape(16.dp)

    /**
     * [targetId] is the time a case last came in by intent: it moves the pager to the cases, then
     * [onPageChange] clears it.
     */
    @Composable
    fun AllOrdersScreen(
        onDismiss: () -> Unit,
        targetId: Long?,
        onPageChange: () -> Unit,
        viewModel: OrderCenterViewModel,
        modifier: Modifier,
    ) {
        // Collected as Compose state, so any change to the view model's state recomposes the
        // screen.
        val state by viewModel.state.collectAsState()
        // Taken from the composition's ViewModelStoreOwner, so every recomposition gets the same
        // instance.
        val pages: CampaignOrderViewModel = viewModel()
        val context = LocalContext.current
        // Resolved here because stringResource is composable and cannot be called inside the
        // failure callback.
        val notice = stringResource(R.string.notice)
        // Each failure that pages reports is shown in a dialog titled with the notice string.
        CollectEvents(pages::failureFlow) { showAlertDialog(context, notice, it) }
        Column(modifier.background(Color.White)) {
            TitleBar(stringResource(R.string.order_center), onDismiss)
            // Null entries are dropped so that indices match the visible tabs: [ORDER, null, CASE]
            // becomes [ORDER, CASE], with CASE at index 1.
            val tabs = state.orderCenterTab.filterNotNull()
            // Until at least one tab is known, nothing is drawn below the title bar.
            if (tabs.isNotEmpty()) {
                // The selected index survives configuration changes and saved-state restoration.
                var page by rememberSaveable { mutableIntStateOf(0) }
                // Keyed on both values, so a targetId that arrives before the tabs still switches
                // pages once CASE appears.
                LaunchedEffect(targetId, tabs) {
                    // Without a CASE tab, onPageChange is not called, so targetId stays set and
                    // can apply once the tabs change.
                    if (targetId != null && OrderCenterTab.CASE in tabs) {
                        page = tabs.indexOf(OrderCenterTab.CASE)
                        onPageChange()
                    }
                }
                // Clamps a restored index that is now past the end: page 1 with tabs [ORDER] reads
                // tabs[0].
                val isCase = tabs[page.coerceIn(tabs.indices)] == OrderCenterTab.CASE
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Each label is highlighted by comparing its index with page, and a tap
                    // selects that index.
                    tabs.forEachIndexed { index, tab ->
                        Text(
                            stringResource(if (tab == OrderCenterTab.CASE) R.string.my_case else R.string.my_order),
                            Modifier.clickable { page = index }.padding(horizontal = 16.dp, vertical = 10.dp),
                            color = if (index == page) SelectedTab else OtherTab,
                            fontWeight = if (index == page) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                    // Takes up the remaining width, so the All link sits at the right end of the
                    // row.
                    Spacer(Modifier.weight(1f))
                    // The page's whole list (GoAllOrders; no file holds its entry point).
                    Text(
                        stringResource(R.string.order_center_all),
                        Modifier.clickable { viewModel.eventChannel.tryEmit(GoAllOrdersAction(isCase)) }.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = SelectedTab,
                    )
                }
                // Switching tabs collects the other list. A null list is treated as empty and
                // shows the empty message.
                val list by (if (isCase) pages.cases else pages.orders).collectAsState()
                // In the cases view the other side is the boss, so chat uses bossUserId and a tap
                // posts a case-detail event. In the orders view chat uses the player's id.
                OrderPage(
                    list.orEmpty(),
                    isCase,
                    onOrderClick = { if (isCase) viewModel.postOrderStatus(it) else viewModel.postOrderEvent(it) },
                    onOrderAccept = pages::accept,
                    onOrderReject = pages::reject,
                    onOrderCancel = pages::cancel,
                    onOrderComplete = pages::complete,
                    onChatClick = { viewModel.eventChannel.tryEmit(GoChatRoom(if (isCase) it.bossUserId else it.playerUserId)) },
                )
            }
        }
    }

    @Composable
    private fun OrderPage(
        orders: List<OrderData>,
        isCase: Boolean,
        onOrderClick: (OrderData) -> Unit,
        onOrderAccept: (OrderData) -> Unit,
        onOrderReject: (OrderData) -> Unit,
        onOrderCancel: (OrderData) -> Unit,
        onOrderComplete: (OrderData) -> Unit,
        onChatClick: (OrderData) -> Unit,
    ) {
        // An empty list shows a single message and no section headers.
        if (orders.isEmpty()) {
            Text(stringResource(R.string.order_center_empty), Modifier.padding(16.dp), color = OtherTab)
            return
        }
        // partition keeps the list's original order within each group.
        val (ongoing, history) = orders.partition { OrderStatuses.isOngoing(it.orderStatus) }
        LazyColumn(Modifier.fillMaxWidth()) {
            // The sections are always laid out in this order: ongoing first, then history.
            for ((title, section) in listOf(R.string.ongoing to ongoing, R.string.history_order to history)) {
                // A section with no orders gets no header.
                if (section.isEmpty()) continue
                item { Text(stringResource(title), Modifier.fillMaxWidth().background(SectionColor).padding(12.dp), fontSize = 13.sp) }
                // LazyColumn needs unique keys, so each order id must appear only once in the
                // list. The keys keep each item tied to its order when the list changes.
                items(section, key = { it.id }) { order ->
                    Column(Modifier.fillMaxWidth().clickable { onOrderClick(order) }.padding(16.dp)) {
                        // The Message chip is always present. A status that none of the branches
                        // below matches, such as COMPLETED, shows nothing else.
                        OrderSummary(order, isCase)
                        Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Action(stringResource(R.string.direct_message)) { onChatClick(order) }
                            // The player takes or turns down a paid order; the boss cancels one not
                            // yet taken and completes one the player took.
                            when {
                                // Reject comes before Accept and both appear only on a CHARGED
                                // case.
                                isCase && order.orderStatus == OrderStatus.CHARGED -> {
                                    Action(stringResource(R.string.reject)) { onOrderReject(order) }
                                    Action(stringResource(R.string.accept_order)) { onOrderAccept(order) }
                                }
                                !isCase && (order.orderStatus == OrderStatus.ORDERED || order.orderStatus == OrderStatus.CHARGED) ->
                                    Action(stringResource(R.string.cancel)) { onOrderCancel(order) }
                                !isCase && order.orderStatus == OrderStatus.PLAYER_CONFIRMED ->
                                    Action(stringResource(R.string.complete)) { onOrderComplete(order) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The skill, count and amount, the other side and the status of an order. */
    @Composable
    fun OrderSummary(order: OrderData, isCase: Boolean) {
        // Falls back to the raw user id when the info or its nickname is null.
        val other = if (isCase) order.bossInfo?.nickname ?: order.bossUserId else order.playerInfo?.nickname ?: order.playerUserId
        Text(other, fontWeight = FontWeight.Bold)
        // The amount is the unit price times the count, so 30 per unit for 3 gives 90, with no
        // coupon applied.
        Text(stringResource(R.string.order_center_line, order.skill.name, order.quantity, order.pricePerUnit * order.quantity), fontSize = 13.sp)
        Text(stringResource(statusText(order.orderStatus)), fontSize = 13.sp, color = OtherTab)
    }

    /**
     * The modifier order matters: the clip comes before the background and the click so both take
     * the rounded shape, and the padding comes last so it falls inside the tap area.
     */
    @Composable
    fun Action(text: String, onClick: () -> Unit) {
        Text(
            text,
            Modifier.clip(ActionShape).background(SelectedTab).clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 6.dp),
            color = Color.White,
        )
    }

    /**
     * Returns a string resource id. With no else branch, this compiles only while every
     * OrderStatus value is listed.
     */
    fun statusText(status: OrderStatus): Int = when (status) {
        OrderStatus.ORDERED -> R.string.order_center_status_ordered
        OrderStatus.CHARGED -> R.string.order_center_status_charged
        OrderStatus.PLAYER_CONFIRMED -> R.string.order_center_status_confirmed
        OrderStatus.COMPLETED -> R.string.order_center_status_completed
        OrderStatus.CANCELLED -> R.string.order_center_status_cancelled
        OrderStatus.DECLINED -> R.string.order_center_status_declined
        OrderStatus.EXPIRED -> R.string.order_center_status_expired
        OrderStatus.REFUNDED -> R.string.order_center_status_refunded
    }
}
