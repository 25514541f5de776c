/*
 * Looks up the ALIGN_LEFT and ALIGN_RIGHT constants of Layout.Alignment by name, so each field
 * falls back to ALIGN_NORMAL when the enum has no constant of that name.
 */
package unnamed

import android.text.Layout

object AlignmentConstants {
    val alignLeft: Layout.Alignment
    val alignRight: Layout.Alignment

    init {
        var left = Layout.Alignment.ALIGN_NORMAL
        var right = Layout.Alignment.ALIGN_NORMAL
        // The names are matched as strings; if neither name appears, both fields end up as
        // ALIGN_NORMAL.
        for (value in Layout.Alignment.values()) {
            if (value.name == "ALIGN_LEFT") {
                left = value
            } else if (value.name == "ALIGN_RIGHT") {
                right = value
            }
        }
        alignLeft = left
        alignRight = right
    }
}
