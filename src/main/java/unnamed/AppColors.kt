package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's colour tokens for its composables: the button fills and the default label colour of
 * sheet actions.
 */
object AppColors {
    /** The fill of a plain button, under white text: the app's dark blue. */
    val ButtonBackground = Color(0xFF1E2A4A)

    /** The fill of an accent button, under black text. */
    val AccentButtonBackground = Color.White

    /** The label colour of a sheet action that names none. */
    val defaultLabel = Color.Black

    /** A sheet's title text (the service time picker). */
    val TitleText = Color(0xFF1A1A1F)

    /** A value beside its label (the picked service time), a shade lighter than the title. */
    val ValueText = Color(0xFF55555F)

    /** The live room's background gradient: its two corners... */
    val gradientEdge = Color(0xFF141428)

    /** ...and its middle, a lighter violet, under white text. */
    val gradientCenter = Color(0xFF2E2858)
}
