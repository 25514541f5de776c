/*
 * Resolves an image view's size, minus padding, and waits for layout when the size is not yet
 * known. size() returns at once when the layout params or the measured size already give both
 * dimensions. Otherwise it suspends and registers a PreDrawWaiter, which is handed this resolver
 * and the continuation, on the view tree observer. That listener is removed if the coroutine is
 * cancelled. A WRAP_CONTENT dimension becomes Undefined. Any other dimension is the first positive
 * of the param or the measured size, each minus padding; if neither is positive, it is still
 * pending.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RealViewSizeResolver(
    view: ImageView,
) : SizeResolver {
    val view: View = view

    override suspend fun size(): Size {
        computeSizeFromLayout()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawWaiter(this@RealViewSizeResolver, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            continuation.invokeOnCancellation {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
    }

    /**
     * If either dimension is pending, the early returns make the whole result null. A missing
     * layoutParams counts as MATCH_PARENT, so only the measured size can resolve it.
     */
    fun computeSizeFromLayout(): Size? {
        return Size(
            resolveSizeAndDetectIfPending(
                paramSize = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewSize = view.width,
                paddingSize = view.paddingLeft + view.paddingRight
            )
                ?: return null,
            resolveSizeAndDetectIfPending(
                paramSize = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewSize = view.height,
                paddingSize = view.paddingTop + view.paddingBottom
            )
                ?: return null,
        )
    }

    private fun resolveSizeAndDetectIfPending(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // A dependent dimension based on the content size.
            return Undefined
        }
        // Prefer the layout parameter, then the measured size, both without padding.
        val paramPixels = paramSize - paddingSize
        // Example: a MATCH_PARENT (-1) width with 16 padding gives -17 and falls through, so a
        // measured width of 200 yields Pixels(184). A measured width of 0 returns null.
        if (paramPixels > 0) {
            return Pixels(paramPixels)
        }
        val viewPixels = viewSize - paddingSize
        if (viewPixels > 0) {
            return Pixels(viewPixels)
        }

        // The view hasn't been measured yet.
        return null
    }

    /**
     * Equality and hash depend only on the view; the constant true in hashCode matches the
     * subtractPadding flag shown by toString.
     */
    override fun equals(other: Any?): Boolean = other is RealViewSizeResolver && view == other.view

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"
}
