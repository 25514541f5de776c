/*
 * Holds text and padding settings for a hollow button and offers two presets. Both use 16.sp,
 * normal weight and 15 dp horizontal padding, and they differ only in active color and vertical
 * padding, 5 dp for primary and 10 dp for secondary.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class PlayoneHollowButtonStyle(
    val fontSize: TextUnit,
    val activeColor: Color,
    val fontWeight: FontWeight,
    val horizontalPadding: Dp,
    val verticalPadding: Dp
) {
    companion object {
        private val defaultFontSize: TextUnit = 16.sp

        @JvmField
        val primaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.primaryActive,
            FontWeight.Normal,
            Dp(15f),
            Dp(5f)
        )

        @JvmField
        val secondaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.secondaryActive,
            FontWeight.Normal,
            Dp(15f),
            Dp(10f)
        )
    }
}
