/*
 * Holds nullable, mutable drawing objects for reuse, all initially unset.
 */
package unnamed

data class BorderCache(
    @JvmField
    var imageBitmap: gw? = null,
    @JvmField
    var canvas: kt? = null,
    @JvmField
    var canvasDrawScope: CanvasDrawScope? = null,
    @JvmField
    var borderPath: ww? = null
)
