/*
 * Caches one horizontal position for a text offset, or, when built around a delta handler, adds up
 * the amounts that handler reports as consumed into cachedValue. The constructor's target decides
 * which use works: getOffsetInLine casts target to TextLineLayout and invoke casts it to
 * DeltaHandler, so the other call throws a ClassCastException.
 */
package unnamed

public class LayoutOffsetCache {
  public var cachedValue: Float = 0f

  public var cachedOffset: Int

  public val target: Any

  public constructor(layout: TextLineLayout) {
    this.target = layout
    // A cached key of -1 matches no key built from a non-negative offset, so the first lookup
    // always computes.
    cachedOffset = -1
  }

  public constructor(cachedOffset: Int, onDelta: DeltaHandler) {
    this.cachedOffset = cachedOffset
    this.target = onDelta
  }

  public fun getOffsetInLine(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
    val layout = target as TextLineLayout
    val atLineBoundary = if (upstream) {
      val line = lineForOffset(layout.layout, offset, upstream)
      val lineStart = layout.layout.getLineStart(line)
      val lineEnd = layout.getLineEnd(line)
      offset == lineStart || offset == lineEnd
    } else {
      // The boundary is only checked for upstream lookups, so downstream keys always end in 1 or
      // 3.
      false
    }
    // the key combines the offset with the primary and line boundary flags
    val cacheKey = offset * 4 + when {
      !primary -> if (atLineBoundary) 2 else 3
      atLineBoundary -> 0
      else -> 1
    }
    if (cacheKey == cachedOffset) return cachedValue
    val value = if (primary) layout.getPrimaryHorizontal(offset, upstream)
    else layout.getSecondaryHorizontal(offset, upstream)
    if (cache) {
      cachedOffset = cacheKey
      cachedValue = value
    }
    return value
  }

  public suspend operator fun invoke(delta: Float) {
    val consumed = (target as DeltaHandler).invoke(delta)
    cachedValue += consumed
  }
}
