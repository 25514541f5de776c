/*
 * Converts a hex color string with one leading character, such as "#ff0000", to a packed ARGB Int,
 * and formats an Int back as hex.
 */
package com.pk.data.serialize

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter {
    @HexColor
    @FromJson
    fun fromJson(rgb: String): Int {
        // Text that is not valid hex makes toLong throw NumberFormatException, and the method
        // returns -1.
        return try {
            // Parsing as a Long lets an eight-digit "#AARRGGBB" above the Int range parse; toInt
            // then keeps the low 32 bits.
            val internalColor = rgb.substring(1).toLong(16).toInt()
            // Six digits get an opaque alpha: "#ff0000" gives 0xFF0000 or 0xFF000000, which is
            // 0xFFFF0000.
            if (rgb.length == 7) {
                // Set the alpha value
                return internalColor or -0x1000000
            }
            internalColor
        } catch (e: NumberFormatException) {
            -1
        }
    }

    @ToJson
    fun toJson(
        @HexColor rgb: Int,
    ): String {
        return "#%06x".format(rgb)
    }
}
