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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.playone.R

/** How a gift from the wall is presented (ActionLambda6 case 18 names the two as GiftPaymentType): from the bag, or bought with blue diamonds. */
enum class GiftWallPresentWith { Bag, BlueDiamond }

/**
 * The present dialog's content (GiftWallPresentContent has no file; written from
 * GiftWallPresentDialogFragment's call): the gift, its receiver, how it is paid, then Send (the
 * call's `onTopUpClick`, which presents the gift through the wall's view model, after which the
 * dialog closes, as ActionLambda6 case 18 ends) and Cancel. The broadcast text of that case is not
 * offered. Look and texts are this build's.
 */
@Composable
fun GiftWallPresentContent(
    gift: GiftWallItemData,
    receiverName: String,
    giftWallPresentWith: GiftWallPresentWith,
    onTopUpClick: () -> Unit,
    dismissPresentDialog: () -> Unit,
) {
    Column(
        Modifier.background(Color.White, RoundedCornerShape(14.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(stringResource(R.string.gift_wall_present_to, gift.giftName, receiverName), fontWeight = FontWeight.Bold)
        Text(
            when (giftWallPresentWith) {
                GiftWallPresentWith.Bag -> stringResource(R.string.gift_wall_present_from_bag)
                GiftWallPresentWith.BlueDiamond -> stringResource(R.string.gift_wall_present_price, gift.price)
            },
            color = Color.Gray,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            Text(stringResource(R.string.cancel), Modifier.clickable(onClick = dismissPresentDialog))
            Text(
                stringResource(R.string.gift_wall_present_send),
                Modifier.clickable {
                    onTopUpClick()
                    dismissPresentDialog()
                },
                color = Color(0xFF7B61FF), fontWeight = FontWeight.Bold,
            )
        }
    }
}
