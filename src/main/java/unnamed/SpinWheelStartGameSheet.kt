// The spin wheel's start sheet (SpinWheelStartGameBottomSheetDialog's content, ShowGifts) as
// source-level Compose: a title with Close, the gifts a wheel can be
// started with (name and price; the picked one marked), and Start, enabled once a gift is picked.
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.playone.R

/**
 * The sheet holds no state: the picked gift, the list and the loading flag all come in, and every
 * press goes out through its callback, so the caller owns the selection.
 */
@Composable
fun ShowGifts(
    isLoading: Boolean,
    selectedGiftNo: SpinWheelGift?,
    giftList: List<*>,
    onCloseClick: () -> Unit,
    onGiftClick: (SpinWheelGift) -> Unit,
    onStartClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The title takes the spare width, so Close sits at the row's end.
            Text(stringResource(R.string.spin_wheel_name), Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // Close is a tappable label; because the padding comes after clickable, the touch area
            // includes that padding.
            Text(stringResource(R.string.close), Modifier.clickable(onClick = onCloseClick).padding(8.dp), color = Color(0xFF7C5CFF))
        }
        // Entries of the untyped giftList that are not SpinWheelGift are skipped without notice.
        giftList.filterIsInstance<SpinWheelGift>().forEach { gift ->
            val selected = gift == selectedGiftNo
            // The picked gift is matched by data-class equality with selectedGiftNo, so a copy
            // with the same id, name, price and image also shows as picked.
            Text(
                stringResource(R.string.spin_wheel_gift, gift.name, gift.price),
                Modifier.fillMaxWidth().background(if (selected) Color(0xFF7C5CFF) else Color(0xFFF2F2F2), RoundedCornerShape(10.dp))
                    .clickable { onGiftClick(gift) }.padding(12.dp),
                color = if (selected) Color.White else Color.Black,
            )
        }
        // Start is disabled when no gift is picked or while loading; for example, a picked gift
        // with isLoading true still greys it out and ignores presses.
        val enabled = selectedGiftNo != null && !isLoading
        Text(
            stringResource(R.string.spin_wheel_start),
            Modifier.fillMaxWidth().background(if (enabled) Color(0xFF7C5CFF) else Color.LightGray, RoundedCornerShape(18.dp))
                .clickable(enabled = enabled, onClick = onStartClick).padding(12.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
        )
    }
}
