package unnamed

import androidx.compose.ui.graphics.Color

/** Colour tokens read as `Color2` (only the members built files read). */
object Color2 {
    /** A full page's background: a light grey under the page's cards and text. */
    val pageBackground = Color(0xFFF5F6FA)

    /** A screen's background as ComposeFragment takes it (the page background's packed value). */
    val defaultBackground: Long = pageBackground.value.toLong()

    /** A game page's background (the spin wheel's), packed as ComposeFragment takes it. */
    val Black: Long = Color.Black.value.toLong()
}
