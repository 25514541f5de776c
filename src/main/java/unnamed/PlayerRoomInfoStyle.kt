/*
 * Style holding text, a background brush, a blinking int and an icon size that defaults to 14 dp.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PlayerRoomInfoStyle(
    val text: String,
    val backgroundBrush: Brush,
    val blinking: Int = 2131231009,
    val iconSize: Dp = 14.dp,
)
