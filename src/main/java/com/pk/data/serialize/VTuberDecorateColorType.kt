/*
 * Decoration colour kinds, each carrying an integer type: 0 for code and 1 for swatch.
 */
package com.pk.data.serialize

enum class VTuberDecorateColorType(val type: Int) {
    COLOR_CODE(0),
    COLOR_SWATCH(1),
}
