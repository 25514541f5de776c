/*
 * Holds window bounds and display density as a value type whose equality, hash and text form use
 * both.
 */
package unnamed

import android.graphics.Rect

public class WindowMetrics public constructor(
	private val _bounds: BoundsRect,
	public val density: Float,
) {

    /**
     * Wraps an android Rect in BoundsRect so the stored bounds are kept in that form.
     */
    public constructor(bounds: Rect, density: Float) : this(BoundsRect(bounds), density)

    /**
     * Builds a new Rect on every read, so a caller can change the returned Rect without changing
     * the stored bounds.
     */
    public val bounds: Rect
        get() {
            return Rect(
				_bounds.left,
				_bounds.top,
				_bounds.right,
				_bounds.bottom,
			)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics" +
                "(_bounds=" +
                _bounds +
                ", density=" +
                density +
				')'
    }
}
