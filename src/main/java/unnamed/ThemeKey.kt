/*
 * Key pairing a theme with a resource id. Equality uses both fields.
 */
package unnamed

import android.content.res.Resources

internal data class ThemeKey(
    val theme: Resources.Theme,
    val resourceId: Int,
) {
    override fun toString(): String = "Key(theme=$theme, id=$resourceId)"
}
