package gradient

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The corner a linear gradient starts from and the one it ends at. */
enum class GradientDirection {
    TopEndToBottomStart,
}

/** A linear gradient of [colors] over the whole element, along [direction]. */
fun Modifier.gradientBackground(direction: GradientDirection, colors: List<Color>): Modifier {
    val brush = when (direction) {
        GradientDirection.TopEndToBottomStart ->
            Brush.linearGradient(colors, start = Offset(Float.POSITIVE_INFINITY, 0f), end = Offset(0f, Float.POSITIVE_INFINITY))
    }
    return background(brush)
}
