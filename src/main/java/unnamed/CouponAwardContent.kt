/*
 * Lays out the coupon award dialog as a centred column on a white card with rounded corners: a
 * notice, the coupon's name and discount, then two text actions side by side. Neither action
 * closes or navigates by itself; each press only calls the lambda the caller passed, so the caller
 * decides what viewing or dismissing does.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.pk.data.network.response.CouponData
import com.pk.playone.R

/**
 * The coupon award dialog's body (CouponAwardDialog; the screen has no file, so it is written here
 * as source-level Compose, looks this build's): the notice, the coupon's name and discount, then
 * "View coupons" ([onconfirm]) and Close ([ondismiss]).
 */
@Composable
fun CouponAwardContent(couponData: CouponData, onconfirm: () -> Unit, ondismiss: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, so the white background and padding apply
    // either way.
    Column(
        (modifier ?: Modifier).background(Color.White, RoundedCornerShape(12.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.order_center_coupon), color = ColorKt.Default)
        Text(couponData.name, color = ColorKt.Default, fontWeight = FontWeight.Bold, fontSize = 17.sp)
        // Any fraction of the discount is dropped by toInt before formatting, so 12.9 would show
        // as 12.
        Text(stringResource(R.string.coupon_discount_amount_format, couponData.discount.toInt()), color = ColorKt.Accent)
        // Close comes first and View coupons second; because padding follows clickable, the 8dp
        // margin is part of each press area.
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.coupon_award_close), Modifier.clickable(onClick = ondismiss).padding(8.dp), color = ColorKt.Hint)
            Text(stringResource(R.string.order_center_coupon_view), Modifier.clickable(onClick = onconfirm).padding(8.dp), color = ColorKt.Accent)
        }
    }
}
