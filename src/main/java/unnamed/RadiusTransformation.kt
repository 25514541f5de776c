/*
 * Applies a radius-based bitmap transformation on Dispatchers.Default. Equality, hash and cache
 * key all derive only from radius, so instances with the same radius are interchangeable for
 * caching.
 */
package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers

class RadiusTransformation(
    val radius: Float
) {
    /**
     * Built from the class name plus the radius, for example radius 12.5 gives
     * "unnamed.RadiusTransformation-12.5".
     */
    val cacheKey = "${RadiusTransformation::class.java.name}-$radius"

    // Falls back to the original bitmap when the transformation fails
    suspend fun transform(
        bitmap: Bitmap,
    ): Bitmap {
        return try {
            ComposeUtils4.runInContext(
                Dispatchers.Default
            ) {
                // The radius is truncated here, so 12.2 and 12.9 both pass 12 yet produce
                // different cache keys.
                BlurActualBlurredCircleShape(
                    source = bitmap,
                    radius = radius.toInt()
                )
            }
        } catch (e: Throwable) {
            // Both a thrown error and a null result from the block fall through to the original
            // bitmap.
            null
        } ?: bitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares Float values, which matches hashCode using radius.hashCode().
        return other is RadiusTransformation &&
                radius == other.radius
    }

    override fun hashCode(): Int {
        return radius.hashCode()
    }

    override fun toString(): String {
        return "${RadiusTransformation::class.simpleName}(cacheKey=$cacheKey)"
    }
}
