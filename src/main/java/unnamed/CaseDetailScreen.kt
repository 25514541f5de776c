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
import com.pk.data.serialize.OrderStatus
import com.pk.playone.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// A case's detail as the player sees it (the case fragments call it AsyncView; no file holds it).
// Written as source-level Compose after the hand-lowered OrderDetailScreen lambda: a title bar,
// then a scrolling column with the boss, the case's details and, for a completed case, its review;
// a paid case ends with Reject and Accept side by side. The copy, message and customer-service
// rows are the callbacks the fragments hand in. The boss's avatar is not drawn (no image is
// fetched here).
private val Secondary = Color(0xFF6B6F7A)
private val PanelColor = Color(0xFFF4F4F6)
private val TimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

@Composable
fun AsyncView(
    showLoading: Boolean,
    username: String,
    userPhotoUrl: String,
    orderId: String,
    merchantId: String,
    orderType: Float,
    startTime: LocalDateTime?,
    endTime: LocalDateTime?,
    currentText: String,
    currentStatus: OrderStatus,
    judgeScore: Int,
    judgeText: String,
    judgeAssess: List<String>,
    onDecline: () -> Unit,
    onResume: () -> Unit,
    onChatClick: () -> Unit,
    onServiceClick: () -> Unit,
    onCopyOrderNumber: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.order_detail), onBackClick)
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(username, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OrderCenterScreens.Action(stringResource(R.string.direct_message), onChatClick)
                OrderCenterScreens.Action(stringResource(R.string.customer_service), onServiceClick)
            }
            Text(merchantId, fontWeight = FontWeight.Bold)
            Text(
                stringResource(R.string.order_num) + ": " + orderId,
                Modifier.clickable(onClick = onCopyOrderNumber),
                color = Secondary,
            )
            Text(stringResource(OrderCenterScreens.statusText(currentStatus)))
            Text(stringResource(R.string.order_center_income, orderType.toString()))
            startTime?.let { Text(stringResource(R.string.appointment_time) + ": " + it.format(TimeFormat)) }
            if (currentText.isNotEmpty()) Text(stringResource(R.string.order_center_note, currentText), color = Secondary)
            // The review shows for a completed case only.
            if (currentStatus == OrderStatus.COMPLETED && judgeScore > 0) {
                Column(Modifier.fillMaxWidth().background(PanelColor).padding(12.dp)) {
                    Text(stringResource(R.string.order_review), fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.order_center_stars, judgeScore))
                    if (judgeText.isNotEmpty()) Text(judgeText)
                    if (judgeAssess.isNotEmpty()) Text(judgeAssess.joinToString(" · "), color = Secondary)
                }
            }
            if (showLoading) Text("…", color = Secondary)
        }
        // Only a paid case offers Reject and Accept.
        if (currentStatus == OrderStatus.CHARGED) {
            Row(
                Modifier.fillMaxWidth().background(PanelColor).padding(start = 30.dp, end = 28.dp, top = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                OrderCenterScreens.Action(stringResource(R.string.reject), onDecline)
                OrderCenterScreens.Action(stringResource(R.string.accept_order), onResume)
            }
        }
    }
}
