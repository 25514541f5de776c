/*
 * Bundles text size, colors, weight and paddings for a button. None is the base style, and Accent
 * is derived from it.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class PlayoneButtonStyle(
    val fontSize: TextUnit,
    val backgroundColor: Color,
    val fontWeight: FontWeight,
    val textColor: Color,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
) {
    companion object {
        val None = PlayoneButtonStyle(
            16.sp,
            AppColors.ButtonBackground,
            FontWeight.Normal,
            Color.White,
            Dp(15f),
            Dp(5f),
        )
        /**
         * Accent keeps None's 16 sp normal-weight text and 15 dp horizontal padding. It changes
         * only the background, sets black text and raises vertical padding from 5 to 10 dp.
         */
        val Accent = None.copy(
            backgroundColor = AppColors.AccentButtonBackground,
            textColor = Color.Black,
            verticalPadding = Dp(10f),
        )
    }
}
