// The gift panel's content (VoiceRoomGiftPanelFragment) as source-level Compose: no other file
// holds VoiceRoomGiftPanelContent. The balance with Top up, the
// receivers (tap to pick or drop one), the gifts with their prices (tap to pick one), the count
// and Send.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.GiftData
import com.pk.playone.R

/**
 * The light colour for every label on the dark panel, including each PanelButton's text.
 */
private val PanelText = Color.White
/**
 * Marks what is chosen: the picked gift's border, a picked receiver's button and Send once it can
 * go.
 */
private val Picked = Color(0xFFFF8A3D)
/**
 * The colour of anything not chosen, and of the quantity buttons, which are never picked.
 */
private val Unpicked = Color(0xFF3A3650)

/**
 * The panel keeps no state of its own: every tap goes out through a callback, and nothing changes
 * on screen until the caller passes a new state.
 */
@Composable
fun VoiceRoomGiftPanelContent(
    state: RoomGiftPanelUiState,
    onGiftSelect: (GiftData) -> Unit,
    onQuantityChange: (Int) -> Unit,
    onSend: () -> Unit,
    onDismiss: () -> Unit,
    onAddDiamonds: () -> Unit,
    onReceiverToggle: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color(0xFF24203A)).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows state.balance through the vroom_gift_balance format; the amount is not
            // computed here.
            Text(stringResource(R.string.vroom_gift_balance, state.balance), Modifier.weight(1f), color = PanelText)
            PanelButton(stringResource(R.string.vroom_top_up), Color(0xFF00B8D4), onAddDiamonds)
            Text("✕", Modifier.padding(start = 12.dp).clickable(onClick = onDismiss), color = PanelText, fontSize = 18.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Receivers appear in the order state.receivers gives them, all in a single row.
            state.receivers.forEach { receiver ->
                // A seated receiver shows their seat's number (the owner's seat "Owner"), one off the seats their id.
                val label = when {
                    // The owner is checked first, so the owner's button reads the owner label
                    // whatever seat index it has.
                    receiver.isOwner -> stringResource(R.string.owner_nickname)
                    // seatIndex counts from zero, so seat 0 shows "#1" and seat 3 shows "#4"; any
                    // negative index falls through to the user id.
                    receiver.seatIndex >= 0 -> "#${receiver.seatIndex + 1}"
                    else -> receiver.userId
                }
                // Whether a receiver counts as picked depends only on whether their userId is in
                // selectedReceivers; the toggle callback decides whether to add or drop it.
                PanelButton(label, if (receiver.userId in state.selectedReceivers) Picked else Unpicked) { onReceiverToggle(receiver.userId) }
            }
        }
        // Lays the gifts out four to a row: ten gifts give rows of 4, 4 and 2, and the last row is
        // not padded out.
        state.gifts.chunked(4).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { gift ->
                    val picked = gift.giftId == state.selectedGift?.giftId
                    Column(
                        Modifier.width(72.dp).border(2.dp, if (picked) Picked else Unpicked, RoundedCornerShape(8.dp))
                            .clickable { onGiftSelect(gift) }.padding(6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(gift.giftName, color = PanelText, fontSize = 13.sp, textAlign = TextAlign.Center, maxLines = 1)
                        // A gift with no price shows 0.
                        Text(stringResource(R.string.vroom_gift_price, gift.giftPrice ?: 0), color = Color(0xFFB8B5C8), fontSize = 11.sp)
                    }
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The minus button passes quantity - 1 with no bound, so from 1 it passes 0; any lower
            // limit is up to the callback.
            PanelButton("−", Unpicked) { onQuantityChange(state.quantity - 1) }
            Text("${state.quantity}", color = PanelText)
            PanelButton("+", Unpicked) { onQuantityChange(state.quantity + 1) }
            // The total comes ready-made as state.cost; it is not worked out from price times
            // quantity here.
            Text(stringResource(R.string.vroom_gift_price, state.cost), Modifier.weight(1f), color = Color(0xFFB8B5C8))
            // Send turns Picked only when a gift and at least one receiver are chosen; otherwise
            // it shows Unpicked.
            val enabled = state.selectedGift != null && state.selectedReceivers.isNotEmpty()
            PanelButton(stringResource(R.string.vroom_send_gift), if (enabled) Picked else Unpicked, onSend)
        }
    }
}

/**
 * A pill-shaped text button. Because clickable comes before padding, the padded area is part of
 * the tap target too.
 */
@Composable
private fun PanelButton(text: String, colour: Color, onClick: () -> Unit) {
    Text(
        text,
        Modifier.background(colour, RoundedCornerShape(14.dp)).clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        color = PanelText, fontSize = 13.sp,
    )
}
