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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import com.pk.data.network.response.CouponData
import com.pk.playone.R

/**
 * The user's available coupons: a title over one card per coupon (its discount, name, the order
 * amount it needs and its expiry); a press on a card goes to paying. With none loaded it says so.
 * Layout and colours are this build's own.
 */
@Composable
fun CouponContent(
    user: State<UserMe?>,
    pagedItems: LazyPagingItems<CouponData>,
    onPayClick: () -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        Text(
            stringResource(R.string.coupon), Modifier.padding(16.dp),
            fontSize = 18.sp, fontWeight = FontWeight.Bold, color = Color(0xFF222222),
        )
        if (pagedItems.itemCount == 0) {
            Text(
                stringResource(R.string.no_available_coupon), Modifier.fillMaxWidth().padding(top = 60.dp),
                color = Color(0xFF888888),
            )
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                items(pagedItems.itemCount) { index ->
                    pagedItems[index]?.let { CouponCard(it, onPayClick) }
                }
            }
        }
    }
}

@Composable
private fun CouponCard(coupon: CouponData, onPayClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(Color(0xFFFFF1E6), RoundedCornerShape(8.dp))
            .clickable(onClick = onPayClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.coupon_discount_amount_format, coupon.discount.toInt()), Modifier.padding(end = 12.dp),
            fontSize = 20.sp, fontWeight = FontWeight.Bold, color = Color(0xFFE8590C),
        )
        Column {
            Text(coupon.name, color = Color(0xFF222222), fontWeight = FontWeight.Bold)
            Text("≥ ${coupon.threshold}", color = Color(0xFF555555), fontSize = 12.sp)
            Text(coupon.expiredTime, color = Color(0xFF555555), fontSize = 12.sp)
        }
    }
}

/**
 * The coupon picker of an order (`SelectableCouponFragment`): a title with a close action over one
 * card per available coupon; a selected card is outlined, a disabled one (the order's amount is
 * below its threshold, or the coupon is another player's) is dimmed and takes no press. Layout and colours are this build's own.
 */
@Composable
internal fun SelectableCouponEntry(
    uiState: LazyPagingItems<SelectableCoupon>,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onCouponSelected: (SelectableCoupon) -> Unit,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize().background(Color.White)) {
        TopBar(stringResource(R.string.coupon), onBack)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            items(uiState.itemCount) { index ->
                uiState[index]?.let { item ->
                    Box(
                        Modifier.alpha(if (item.disabled) 0.4f else 1f)
                            .border(2.dp, if (item.selected) Color(0xFFE8590C) else Color.Transparent, RoundedCornerShape(8.dp))
                    ) {
                        CouponCard(item.couponData) { if (!item.disabled) onCouponSelected(item) }
                    }
                }
            }
        }
        PrimaryButton(stringResource(R.string.confirm), onClose, Modifier.fillMaxWidth().padding(16.dp), true, 10.dp)
    }
}
