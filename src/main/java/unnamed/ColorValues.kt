package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colour tokens of the outlined (hollow) buttons: the colour of their outline and text.
 */
object ColorValues {
    val primaryActive = Color.White

    /** White at 90% opacity (the `white_op90` colour resource). */
    val secondaryActive = Color(0xE6FFFFFF)
}
