/*
 * Holds the icon, title text, title colour and button background of a guardian seat purchase item.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class GuardianSeatPurchaseItemStyle(
    val iconResId: Int,
    val title: String,
    val titleColor: Color,
    val buttonBackgroundResId: Int,
)
