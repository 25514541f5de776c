package unnamed

import android.graphics.Color

object PickerUtils {
    /**
     * The colour that [color] (e.g. "#RRGGBB") names, or [default] when it is missing or not a
     * colour.
     */
    fun colorOrDefault(default: Int, color: String?): Int =
        color?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
}
