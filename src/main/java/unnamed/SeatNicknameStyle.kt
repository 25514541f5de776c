/*
 * Pairs a list of gradient colors with one shimmer color, as Compose colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

internal data class SeatNicknameStyle(
    val gradientColors: List<Color>,
    val shimmerColor: Color
)
