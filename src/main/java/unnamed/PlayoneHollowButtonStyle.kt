package unnamed

import androidx.compose.ui.graphics.Color as ColorValue
import androidx.compose.ui.text.font.FontWeight as TextWeight
import androidx.compose.ui.unit.Dp as Spacing
import androidx.compose.ui.unit.TextUnit as TextSize
import androidx.compose.ui.unit.sp

data class PlayoneHollowButtonStyle(
    val fontSize: TextSize,
    val activeColor: ColorValue,
    val fontWeight: TextWeight,
    val horizontalPadding: Spacing,
    val verticalPadding: Spacing
) {
    companion object {
        /**
         * Both styles share this size, so changing it changes both.
         */
        private val defaultFontSize: TextSize = 16.sp

        @JvmField
        val primaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.primaryActive,
            TextWeight.Normal,
            Spacing(15f),
            Spacing(5f)
        )

        /**
         * Same as primary except colour and a vertical padding of 10 instead of 5.
         */
        @JvmField
        val secondaryStyle = PlayoneHollowButtonStyle(
            defaultFontSize,
            ColorValues.secondaryActive,
            TextWeight.Normal,
            Spacing(15f),
            Spacing(10f)
        )
    }
}
