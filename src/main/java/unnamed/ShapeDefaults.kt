package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Shape tokens read as `ShapeDefaults` (only the members built files read). */
object ShapeDefaults {
    /** A full page's background shape: square corners. */
    val pageShape: Shape = RectangleShape
}
