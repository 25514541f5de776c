/*
 * Bundles shape, size, direction, density and optional shadow, compared by all five fields.
 */
package unnamed

internal data class ShadowKey(
    var shape: ColorSpec,
    var size: GeometrySize,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?
)
