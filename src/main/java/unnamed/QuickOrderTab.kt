package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import androidx.fragment.app.FragmentActivity
import android.widget.Toast
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pk.playone.R

/**
 * The Quick order tab: the list of the quick-order view model's entries. Source-level Compose
 * from the hand-lowered `DispatchOrderScreenKt.DispatchOrderScreen` (the view model from the
 * screen's store owner, its UI state collected) and the item renderer of `OrderPanelContent`
 * (each entry under its title: the boss's order as a card, the available dispatches padded 16 dp (a
 * tap opens the bid page, `BidDialog`),
 * the history rows padded 20/10 dp; a tap on the boss's order lists its bidders under "pick a
 * player", or says none bid yet, 60 dp down; a tapped bidder is ordered, a voice bid plays). A tap on the boss's empty entry opens the publish
 * sheet (`PublishSheet`); "Cancel order" under the boss's order asks, then cancels it. Its content composable, other sheets and dialogs have no file and are not
 * shown; the card's look and the texts under the titles are this build's.
 */
@Composable
fun DispatchOrderScreen(
    modifier: Modifier = Modifier,
    viewModel: QuickOrderViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsState()
    // The other boss's order a bid is being written for.
    var bidOn by remember { mutableStateOf<DispatchOrderCardInfo?>(null) }
    var cancelling by remember { mutableStateOf(false) }
    val player by viewModel.voicePlayer.uiState.collectAsState()
    val activity = LocalContext.current as? FragmentActivity
    // A picked bidder opens the order screen over the page as this dispatch (the order screen's
    // default back tag is QuickOrderFragment's).
    CollectEvents(viewModel::dispatchPicks) { pick ->
        val fragmentManager = activity?.supportFragmentManager ?: return@CollectEvents
        OrderNavigator.openOrderDefault(
            OrderNavigator(), fragmentManager, R.id.overlayFragmentContainer, pick.skill, pick.playerUserId, false, pick.dispatchId, pick.quantity, false, null, 0x300,
        )
    }
    LazyColumn(modifier.fillMaxSize()) {
        items(uiState.items) { item ->
            DispatchOrderItem(item, viewModel::showCandidates, viewModel::openPublishSheet, { bidOn = it }, viewModel::pickCandidate, { cancelling = true }, player.playingUrl, viewModel::playBidVoice)
        }
    }
    bidOn?.let { order ->
        BidDialog(order) { bidOn = null }
    }
    if (cancelling) {
        // The cancel reasons' texts have no file: the order is cancelled with type 0 (a reading).
        CancelOrderDialog({ cancelling = false }) { cancelling = false; viewModel.cancelDispatch(0) }
    }
    // The publish sheet needs both the visible flag and the boss's empty order (as the
    // hand-lowered screen has it).
    val empty = uiState.selected as? EmptyBossOrder
    if (uiState.isConfirmOrderVisible && empty != null) {
        val skills by viewModel.publishSkills.collectAsState()
        PublishSheet(empty.data, skills, viewModel::updatePublishModel, viewModel::hidePublishSheet, viewModel::publish)
    }
}

@Composable
private fun DispatchOrderItem(
    item: BossOrderUiState, onSelect: () -> Unit, onPublish: () -> Unit, onBid: (DispatchOrderCardInfo) -> Unit, onPick: (String) -> Unit,
    onCancel: () -> Unit, playingUrl: String?, onPlay: (String) -> Unit,
) {
    when (item) {
        is OnlineBossOrder -> {
            DispatchTitle(stringResource(R.string.quick_order))
            DispatchOrderCard(item.order, Modifier.padding(horizontal = 16.dp).clickable(onClick = onSelect))
            Text(stringResource(R.string.quick_order_cancel), Modifier.padding(horizontal = 16.dp).clickable(onClick = onCancel), HintColor, 14.sp)
        }

        is EmptyBossOrder -> {
            DispatchTitle(stringResource(R.string.quick_order))
            // A tap opens the publish sheet (the boss posts a quick order).
            Text(
                stringResource(R.string.quick_order_empty) + " " + stringResource(R.string.quick_order_publish_hint),
                Modifier.padding(horizontal = 16.dp).clickable(onClick = onPublish), color = HintColor, fontSize = 14.sp,
            )
        }

        is AvailableOrderList -> if (item.orders.isNotEmpty()) {
            DispatchTitle(stringResource(R.string.available_dispatch))
            // The orders the player is eligible for come first (MultiSortComparator case 26).
            // A tap opens the bid page (BidDialog).
            item.orders.sortedBy { !it.isEligible }.forEach { DispatchOrderCard(it, Modifier.padding(horizontal = 16.dp).clickable { onBid(it) }) }
        }

        is OrderCandidateList -> {
            DispatchTitle(stringResource(R.string.pick_player_you_like))
            if (item.candidates.isEmpty()) {
                Text(stringResource(R.string.player_picker_empty), Modifier.fillMaxWidth().padding(top = 60.dp), color = HintColor, fontSize = 14.sp, textAlign = TextAlign.Center)
            }
            item.candidates.forEach { candidate ->
                // A tap picks the bidder: the order screen opens for them.
                Column(Modifier.fillMaxWidth().clickable { onPick(candidate.data.playerUserId) }.padding(horizontal = 16.dp, vertical = 6.dp)) {
                    Text(candidate.data.playerInfo?.nickname.orEmpty(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    if (candidate.data.description.isNotEmpty()) Text(candidate.data.description, fontSize = 14.sp)
                    // A voice bid plays on a tap (again: stops).
                    val voice = candidate.data.voice
                    if (voice.isNotEmpty()) {
                        val label = if (playingUrl == voice) R.string.voice_upload_stop else R.string.voice_upload_play
                        Text(stringResource(R.string.quick_order_voice_bid, stringResource(label), candidate.data.voiceLength), Modifier.clickable { onPlay(voice) }, Accent, 14.sp)
                    }
                }
            }
        }

        is OrderList -> if (item.orders.isNotEmpty()) {
            DispatchTitle(stringResource(R.string.dispatch_history))
            item.orders.forEach { record ->
                Text(
                    stringResource(R.string.dispatch_history_row, record.skillName, record.quantity, record.unit),
                    Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * The bid page (its screen has no file), as a plain Dialog: the order, then the bid of the kind
 * being written (text first: the text and Send; voice: Record voice and Send voice bid), and
 * "Switch to" the other kind, which asks first (`SwitchBidDispatchDialog`) as the switch clears
 * what was written; a bid taken closes it and the tab is read again, a refused one says so.
 */
@Composable
private fun BidDialog(order: DispatchOrderCardInfo, onClose: () -> Unit) {
    val bid = hiltViewModel<ChatMessageViewModel, ChatMessageViewModel.Factory>(key = "bid-${order.orderId}") { it.create(order.orderId) }
    val text by bid.uiState.collectAsState()
    val voice by bid.voice.collectAsState()
    val type by bid.bidType.collectAsState()
    var switching by remember { mutableStateOf<BidDispatchType?>(null) }
    val context = LocalContext.current
    // A bid taken is a change of the repository, which reads the tab again.
    CollectEvents(bid::uiEvent) { sent ->
        if (sent) {
            onClose()
        } else {
            Toast.makeText(context, R.string.quick_order_bid_failed, Toast.LENGTH_SHORT).show()
        }
    }
    Dialog(onDismissRequest = onClose) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
            DispatchOrderCard(order, Modifier)
            when (type) {
                BidDispatchType.Text -> BasicTextField(
                    text, bid::onTextChange,
                    Modifier.padding(top = 12.dp).fillMaxWidth().background(CardColor, RoundedCornerShape(8.dp)).padding(10.dp),
                    textStyle = TextStyle(fontSize = 14.sp),
                    decorationBox = { field -> if (text.isEmpty()) Text(stringResource(R.string.quick_order_bid_hint), color = HintColor, fontSize = 14.sp); field() },
                )
                // A voice bid: recorded with the record dialog, then sent.
                BidDispatchType.Voice -> {
                    val fragments = (context as? FragmentActivity)?.supportFragmentManager
                    Text(stringResource(R.string.quick_order_voice_record), Modifier.padding(top = 12.dp).clickable { fragments?.let(bid::recordVoice) }, Accent, 15.sp)
                }
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.End)) {
                val other = if (type == BidDispatchType.Text) BidDispatchType.Voice else BidDispatchType.Text
                Text(stringResource(R.string.switch_to) + bidDispatchTypeName(other), Modifier.weight(1f).clickable { switching = other }, Accent, 15.sp)
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onClose), HintColor, 15.sp)
                when (type) {
                    BidDispatchType.Text -> Text(stringResource(R.string.quick_order_bid_send), Modifier.clickable(onClick = bid::sendText), Accent, 15.sp, fontWeight = FontWeight.Bold)
                    BidDispatchType.Voice -> voice?.let { recorded ->
                        Text(stringResource(R.string.quick_order_voice_send, recorded.voiceLength), Modifier.clickable(onClick = bid::sendVoice), Accent, 15.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
    switching?.let { target ->
        SwitchBidDispatchDialog(target, { bid.switchTo(target); switching = null }, { switching = null })
    }
}

/**
 * The bid kind's switch (`ScreenContentLambda2` case 7, source-level): "Switch to" the kind, the
 * tip of what the switch clears (to text: the recorded voice; to voice: the written text), then
 * Confirm and Cancel.
 */
@Composable
private fun SwitchBidDispatchDialog(type: BidDispatchType, onConfirm: () -> Unit, onCancel: () -> Unit) {
    Dialog(onDismissRequest = onCancel) {
        Column(
            Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.switch_to) + bidDispatchTypeName(type), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            val tips = when (type) {
                BidDispatchType.Text -> R.string.clear_voice_bid_dispatch_tips
                BidDispatchType.Voice -> R.string.clear_text_bid_dispatch_tips
            }
            Text(stringResource(tips), Modifier.padding(top = 30.dp, start = 20.dp, end = 20.dp), fontSize = 17.sp, textAlign = TextAlign.Center)
            Row(Modifier.fillMaxWidth().padding(top = 30.dp, start = 40.dp, end = 40.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onCancel), HintColor, 15.sp)
                Text(stringResource(R.string.confirm), Modifier.clickable(onClick = onConfirm), Accent, 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** A bid kind's name (`InputRules.displayName`, no file). */
@Composable
private fun bidDispatchTypeName(type: BidDispatchType): String = stringResource(
    when (type) {
        BidDispatchType.Text -> R.string.bid_dispatch_type_text
        BidDispatchType.Voice -> R.string.bid_dispatch_type_voice
    }
)

/** Asks the boss before their quick order is cancelled (a plain Dialog: Back, Cancel order). */
@Composable
private fun CancelOrderDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp)) {
            Text(stringResource(R.string.quick_order_cancel_confirm), fontSize = 15.sp)
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.End)) {
                Text(stringResource(R.string.quick_order_cancel_back), Modifier.clickable(onClick = onDismiss), HintColor, 15.sp)
                Text(stringResource(R.string.quick_order_cancel), Modifier.clickable(onClick = onConfirm), Accent, 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
private fun DispatchTitle(text: String) {
    Text(text, Modifier.padding(16.dp), fontSize = 18.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun DispatchOrderCard(info: DispatchOrderCardInfo, modifier: Modifier) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .background(CardColor, RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        Text(info.skillName, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.dispatch_order_price, info.price, info.quantity), fontSize = 14.sp)
        if (info.remark.isNotEmpty()) Text(info.remark, color = HintColor, fontSize = 13.sp)
    }
}

private val CardColor = Color(0xFFF1F1F5)
private val HintColor = Color(0xFF77777F)
private val Accent = Color(0xFF7C4DFF)
