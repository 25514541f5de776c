/*
 * Draws a rounded card for one gift: its image, its name, the period it was counted over, how many
 * were received, and up to two sender rows below. OwnedGiftInfoContent lays out the column and
 * hands each sender that is present to SenderRow, which puts a label, a round avatar and the name
 * with its count on one line. Neither function keeps any state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pk.feature.player_profile.gift_wall.model.GiftWallItemData
import com.pk.feature.player_profile.gift_wall.model.GiftWallSender
import com.pk.model.TimeRange
import com.pk.playone.R

/**
 * The owned-gift dialog's content (no file in the tree; written from its one caller,
 * `OwnedGiftInfoDialogFragment`): the gift, how many were received over [timeRange], and its
 * first and most senders where known.
 */
@Composable
fun OwnedGiftInfoContent(gift: GiftWallItemData, timeRange: TimeRange) {
    // The clip comes before the background, so the surface colour fills only the 14 dp rounded
    // shape, and the 20 dp padding then sits inside that shape.
    Column(
        Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AvatarImage(gift.imageUrl, Modifier.size(80.dp))
        Spacer(Modifier.size(8.dp))
        Text(gift.giftName, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(
            when (timeRange) {
                // AllTime shows the all-time label; a yearly range shows only its year number,
                // written as plain digits.
                TimeRange.AllTime -> stringResource(R.string.gift_wall_all_time)
                is TimeRange.Yearly -> timeRange.year.toString()
            },
            color = AppColors.rankDefault,
            fontSize = 12.sp,
        )
        // The count is passed as the resource's format argument, so the words around the number
        // come from the string resource.
        Text(stringResource(R.string.gift_wall_owned_count, gift.giftCount), color = AppColors.textPrimary, fontSize = 14.sp)
        // Each sender row is drawn only when that sender is non-null, so a gift with neither
        // sender ends at the count line.
        gift.firstSender?.let { SenderRow(stringResource(R.string.gift_wall_first_sender), it) }
        gift.mostSender?.let { SenderRow(stringResource(R.string.gift_wall_most_sender), it) }
    }
}

@Composable
private fun SenderRow(label: String, sender: GiftWallSender) {
    Row(Modifier.padding(top = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = AppColors.rankDefault, fontSize = 12.sp)
        Spacer(Modifier.width(8.dp))
        // An empty avatar address falls back to the default avatar drawable, so AvatarImage is
        // handed either a string or a resource id; the clip makes the 28 dp image round.
        AvatarImage(sender.avatar.ifEmpty { R.drawable.ic_default_avatar }, Modifier.size(28.dp).clip(CircleShape))
        Spacer(Modifier.width(6.dp))
        // A nickname N with sendCount 3 shows as "N ×3", and maxLines = 1 keeps a long nickname
        // from wrapping.
        Text("${sender.nickname} ×${sender.sendCount}", color = AppColors.textPrimary, fontSize = 14.sp, maxLines = 1)
    }
}
