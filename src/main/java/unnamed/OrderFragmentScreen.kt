package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R
import java.time.format.DateTimeFormatter

// The order screen (`ComposeScreens.OrderFragmentScreen`, no file; OrderFragment's hand-lowered
// body calls it), written as source-level Compose from the state it is handed: the title bar, the
// skill and its unit price, the count with minus and plus, the service time (a tap opens the
// picker), the coupon (its discount; a tap opens the coupon picker), the note, then the amount to pay (OrderViewState.payableAmount; nothing for a free
// trial), the balance with a charge link, and the order button (clickable Text: material3's Button
// needs the material ripple). The sub-skill and exclusive-discount rows are not written (see the
// report).

private val Muted = Color(0xFF8E8E96)
private val TimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

@Composable
fun OrderFragmentScreen(
    uiState: OrderViewState,
    points: Long?,
    onBack: () -> Unit,
    onPlusQuantity: () -> Unit,
    onMinusQuantity: () -> Unit,
    onServiceTimeClick: () -> Unit,
    onCouponClick: () -> Unit,
    onCharge: () -> Unit,
    onSubmit: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.order_confirm_title), onBack)
        Column(Modifier.weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            val skill = uiState.userSkillData
            Text(skill.skill.name, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.order_unit_price, skill.diamond.toInt(), skill.skill.unit), color = Muted)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.order_quantity), Modifier.weight(1f))
                Text("−", Modifier.clickable(enabled = !uiState.loading, onClick = onMinusQuantity).padding(horizontal = 16.dp), fontSize = 20.sp)
                Text(uiState.quantity.toString(), fontSize = 16.sp)
                Text("+", Modifier.clickable(enabled = !uiState.loading, onClick = onPlusQuantity).padding(horizontal = 16.dp), fontSize = 20.sp)
            }
            Row(Modifier.clickable(enabled = !uiState.loading, onClick = onServiceTimeClick)) {
                Text(stringResource(R.string.appointment_time), Modifier.weight(1f))
                Text(uiState.serveTime.format(TimeFormat))
            }
            Row(Modifier.clickable(enabled = !uiState.loading, onClick = onCouponClick)) {
                Text(stringResource(R.string.coupon), Modifier.weight(1f))
                val coupon = uiState.selectedCoupon
                Text(if (coupon != null) stringResource(R.string.coupon_discount_amount_format, coupon.discount.toInt()) else stringResource(R.string.order_coupon_none))
            }
            Box(Modifier.fillMaxWidth().border(1.dp, Color(0xFFD0D3DA), RoundedCornerShape(8.dp)).padding(12.dp)) {
                if (uiState.noteState.text.isEmpty()) Text(stringResource(R.string.order_note_hint), color = Muted)
                BasicTextField(uiState.noteState, Modifier.fillMaxWidth())
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.order_total, if (uiState.isFreeTrialApplied) 0 else uiState.payableAmount), fontWeight = FontWeight.Bold)
                points?.let { points ->
                    Text(stringResource(R.string.order_balance, points.toInt()), Modifier.clickable(onClick = onCharge), color = Muted)
                }
            }
            Text(
                stringResource(R.string.order_now),
                Modifier
                    .background(if (!uiState.loading) AppColors.ButtonBackground else Muted, RoundedCornerShape(20.dp))
                    .clickable(enabled = !uiState.loading, onClick = onSubmit)
                    .padding(horizontal = 28.dp, vertical = 10.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
            )
        }
    }
}
