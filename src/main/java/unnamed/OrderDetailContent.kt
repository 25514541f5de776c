package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.data.network.response.OrderData
import com.pk.data.serialize.OrderStatus
import com.pk.playone.R
import java.time.format.DateTimeFormatter

// A boss's order detail (the order fragments' hand-lowered bodies call it with about twenty
// values under invented names; no file holds it), as source-level Compose: a title bar, then the
// player with Message, the skill, the order number (a tap copies it), the status, count and
// amount, the service time and note, the review once there is one; at the bottom the action the
// fragment hands in for the order's state (Complete for an accepted order, Review for a completed
// one not yet reviewed). Avatars are not drawn (no image is fetched here).
object OrderDetailContent {
    private val Secondary = Color(0xFF6B6F7A)
    private val PanelColor = Color(0xFFF4F4F6)
    private val TimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    @Composable
    fun content(
        order: OrderData,
        loading: Boolean,
        total: Int,
        onBack: () -> Unit,
        onCopyOrderNumber: () -> Unit,
        onChatClick: () -> Unit,
        onCompleteOrder: () -> Unit,
        onReviewOrder: () -> Unit,
    ) {
        Column(Modifier.fillMaxSize()) {
            TitleBar(stringResource(R.string.order_detail), onBack)
            Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(order.playerInfo?.nickname ?: order.playerUserId, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                OrderCenterScreens.Action(stringResource(R.string.direct_message), onChatClick)
                Text(order.skill.name, fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.order_num) + ": " + order.id, Modifier.clickable(onClick = onCopyOrderNumber), color = Secondary)
                Text(stringResource(OrderCenterScreens.statusText(order.orderStatus)))
                Text(stringResource(R.string.order_center_line, order.skill.name, order.quantity, order.pricePerUnit * order.quantity))
                Text(stringResource(R.string.order_total, total))
                order.serveTime?.let { Text(stringResource(R.string.appointment_time) + ": " + it.format(TimeFormat)) }
                order.remark?.takeIf { it.isNotEmpty() }?.let { Text(stringResource(R.string.order_center_note, it), color = Secondary) }
                order.reviewInfo?.let { review ->
                    Column(Modifier.fillMaxWidth().background(PanelColor).padding(12.dp)) {
                        Text(stringResource(R.string.order_review), fontWeight = FontWeight.Bold)
                        Text(stringResource(R.string.order_center_stars, review.star))
                        review.content?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                    }
                }
                if (loading) Text("…", color = Secondary)
            }
            val action = when {
                order.orderStatus == OrderStatus.PLAYER_CONFIRMED -> R.string.complete to onCompleteOrder
                order.orderStatus == OrderStatus.COMPLETED && order.reviewInfo == null -> R.string.order_review to onReviewOrder
                else -> null
            }
            if (action != null) {
                Row(Modifier.fillMaxWidth().background(PanelColor).padding(start = 30.dp, end = 28.dp, top = 8.dp, bottom = 8.dp)) {
                    OrderCenterScreens.Action(stringResource(action.first), action.second)
                }
            }
        }
    }
}
