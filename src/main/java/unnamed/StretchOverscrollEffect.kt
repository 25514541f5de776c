/*
 * Drives a stretch-style overscroll through a group of edge effects held in edgeEffects. The
 * calculate*Delta methods pull one effect each from a drag position, applyToFling lets effects
 * take part of a fling before and after the inner scroller runs, and releaseEdgeEffects lets them
 * settle. Every fraction divides by the stored size, so updateSize must run first. Size and
 * velocity pack two floats into one Long, x in the high 32 bits and y in the low.
 */
package unnamed

import android.content.Context
import android.os.Build

class StretchOverscrollEffect(
    context: Context,
    private val density: vy3,
    packedSize: Long,
    composeParam: x9b,
) {
    var isInProgress: Boolean = false
    // Two NaN floats packed together: no position set yet.
    private var velocity: Long = 9205357640488583168L
    private val edgeEffects: mg4 = mg4(context, wy6.F(packedSize))
    private val offsetState: pk9 = androidx.compose.runtime.e.d(Unit, v0d.g)
    private val enabled: Boolean = true
    /**
     * Zero until updateSize runs; width sits in the high 32 bits and height in the low 32 bits, as
     * Float bits.
     */
    private var size: Long = 0L
    private var pendingOffset: Long = -1L
    private val animationSpec: tx3

    /**
     * API 31 and up gets d1f; older releases get sg6, which also takes composeParam.
     */
    init {
        val inputNode = n5f.a(uv(0, this))
        animationSpec = if (Build.VERSION.SDK_INT >= 31) {
            d1f(inputNode, this, edgeEffects)
        } else {
            sg6(inputNode, this, edgeEffects, composeParam)
        }
    }

    /**
     * Each of d, e, f and g that exists is released, and active becomes its old value or that
     * effect not yet finished. It ends true if any released effect is still running, and only then
     * is a redraw requested.
     */
    fun releaseEdgeEffects() {
        val c = edgeEffects
        var active: Boolean
        val d = c.d
        if (d != null) {
            d.onRelease()
            active = !d.isFinished
        } else {
            active = false
        }
        val e = c.e
        if (e != null) {
            e.onRelease()
            active = !(e.isFinished && !active)
        }
        val f = c.f
        if (f != null) {
            f.onRelease()
            active = !(f.isFinished && !active)
        }
        val g = c.g
        if (g != null) {
            g.onRelease()
            active = if (g.isFinished && !active) false else true
        }
        if (active) invalidateDraw()
    }

    /**
     * Splits a fling between edge effects and function. On each axis an effect for which mg4.g
     * holds takes part of the velocity through p0b.x, function gets the rest, and what function
     * does not report as used goes to the effect on the side the leftover points to.
     */
    suspend fun applyToFling(l: Long, function: suspend (d7g) -> d7g) {
        // When zfe.f(size) holds, function gets the whole velocity and no effect is touched.
        if (zfe.f(size)) {
            function(d7g(l))
            return
        }
        val c = edgeEffects
        // Negative x pairs with f and c(); positive x pairs with g and d() with signs flipped, so
        // p0b.x always sees a negative amount. y does the same with d, e(), e and b().
        val consumedX = if (mg4.g(c.f) && d7g.b(l) < 0.0f) {
            p0b.x(
                c.c(), d7g.b(l),
                java.lang.Float.intBitsToFloat((size shr 32).toInt()), density,
            )
        } else if (mg4.g(c.g) && d7g.b(l) > 0.0f) {
            -p0b.x(
                c.d(), -d7g.b(l),
                java.lang.Float.intBitsToFloat((size shr 32).toInt()), density,
            )
        } else {
            0.0f
        }
        val consumedY = if (mg4.g(c.d) && d7g.c(l) < 0.0f) {
            p0b.x(
                c.e(), d7g.c(l),
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()), density,
            )
        } else if (mg4.g(c.e) && d7g.c(l) > 0.0f) {
            -p0b.x(
                c.b(), -d7g.c(l),
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt()), density,
            )
        } else {
            0.0f
        }
        val consumed = uu8.d(consumedX, consumedY)
        if (consumed != 0L) {
            invalidateDraw()
        }
        // remaining is the velocity minus what the effects took; leftover is remaining minus
        // result.a, the part function reported as used.
        val remaining = d7g.d(l, consumed)
        val result = function(d7g(remaining))
        val leftover = d7g.d(remaining, result.a)
        isInProgress = false
        if (d7g.b(leftover) > 0.0f) {
            val effect = edgeEffects.c()
            val amount = bz8.b(d7g.b(leftover))
            // Below API 31 an effect only absorbs when already finished, skipping effects still
            // running; from 31 on every leftover is absorbed. On the negative side the amount is
            // negated before onAbsorb.
            if (Build.VERSION.SDK_INT < 31) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        } else if (d7g.b(leftover) < 0.0f) {
            val effect = edgeEffects.d()
            var amount = bz8.b(d7g.b(leftover))
            amount = -amount
            if (Build.VERSION.SDK_INT < 31) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        }
        if (d7g.c(leftover) > 0.0f) {
            val effect = edgeEffects.e()
            val amount = bz8.b(d7g.c(leftover))
            if (Build.VERSION.SDK_INT < 31) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        } else if (d7g.c(leftover) < 0.0f) {
            val effect = edgeEffects.b()
            var amount = bz8.b(d7g.c(leftover))
            amount = -amount
            if (Build.VERSION.SDK_INT < 31) {
                if (effect.isFinished) effect.onAbsorb(amount)
            } else {
                effect.onAbsorb(amount)
            }
        }
        releaseEdgeEffects()
    }

    /**
     * Returns velocity as a fraction of size on each axis. If velocity still holds the unset
     * marker with its sign bits ignored, sf8.s(size) is used instead. Example: x 50 over a width
     * of 200 gives 0.25 in the high half.
     */
    fun getVelocity(): Long {
        var l = velocity
        if ((velocity and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            l = sf8.s(size)
        }
        val x = java.lang.Float.intBitsToFloat((l shr 32).toInt()) /
                java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) /
                java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        return (x.toRawBits().toLong() shl 32) or
                (y.toRawBits().toLong() and 0xffffffffL)
    }

    fun invalidateDraw() {
        if (enabled) (offsetState as wne).setValue(Unit)
    }

    /**
     * Pulls edgeEffects.b() by the negated y fraction of height, with 1 minus the x velocity
     * fraction as displacement. Example: y -30 and height 300 give pull 0.1 and, if fully taken, a
     * delta of -30. Below API 31 distance is 0, so the delta always returns; from 31 on, a nonzero
     * distance returns the raw y instead.
     */
    fun calculateBottomDelta(l: Long): Float {
        val velFrac = java.lang.Float.intBitsToFloat((getVelocity() shr 32).toInt())
        val posFrac =
            java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) /
            java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val c = edgeEffects.b()
        var pull = -posFrac
        if (Build.VERSION.SDK_INT >= 31) {
            pull = io8.x(c, pull, 1.0f - velFrac)
        } else {
            c.onPull(pull, 1.0f - velFrac)
        }
        val delta =
            -pull * java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val distance = if (Build.VERSION.SDK_INT >= 31) io8.r(c) else 0.0f
        if (distance == 0.0f) return delta
        return java.lang.Float.intBitsToFloat(l.toInt())
    }

    /**
     * Same scheme on the x axis with edgeEffects.c(), pull not negated and 1 minus the y velocity
     * fraction as displacement; a nonzero distance returns the raw x.
     */
    fun calculateTopDelta(l: Long): Float {
        val velFrac = java.lang.Float.intBitsToFloat((getVelocity() and 0xffffffffL).toInt())
        val posFrac =
            java.lang.Float.intBitsToFloat((l shr 32).toInt()) /
            java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val c = edgeEffects.c()
        var pull = posFrac
        if (Build.VERSION.SDK_INT >= 31) {
            pull = io8.x(c, pull, 1.0f - velFrac)
        } else {
            c.onPull(pull, 1.0f - velFrac)
        }
        val delta =
            pull * java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val distance = if (Build.VERSION.SDK_INT >= 31) io8.r(c) else 0.0f
        if (distance == 0.0f) return delta
        return java.lang.Float.intBitsToFloat((l shr 32).toInt())
    }

    /**
     * Uses edgeEffects.d() with the negated x fraction and the y velocity fraction itself as
     * displacement, not 1 minus it.
     */
    fun calculateLeftDelta(l: Long): Float {
        val velFrac = java.lang.Float.intBitsToFloat((getVelocity() and 0xffffffffL).toInt())
        val posFrac =
            java.lang.Float.intBitsToFloat((l shr 32).toInt()) /
            java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val c = edgeEffects.d()
        var pull = -posFrac
        if (Build.VERSION.SDK_INT >= 31) {
            pull = io8.x(c, pull, velFrac)
        } else {
            c.onPull(pull, velFrac)
        }
        val delta =
            -pull * java.lang.Float.intBitsToFloat((size shr 32).toInt())
        val distance = if (Build.VERSION.SDK_INT >= 31) io8.r(c) else 0.0f
        if (distance == 0.0f) return delta
        return java.lang.Float.intBitsToFloat((l shr 32).toInt())
    }

    /**
     * Uses edgeEffects.e() with the y fraction unnegated and the x velocity fraction as
     * displacement; a nonzero distance returns the raw y.
     */
    fun calculateRightDelta(l: Long): Float {
        val velFrac = java.lang.Float.intBitsToFloat((getVelocity() shr 32).toInt())
        val posFrac =
            java.lang.Float.intBitsToFloat((l and 0xffffffffL).toInt()) /
            java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val c = edgeEffects.e()
        var pull = posFrac
        if (Build.VERSION.SDK_INT >= 31) {
            pull = io8.x(c, pull, velFrac)
        } else {
            c.onPull(pull, velFrac)
        }
        val delta =
            pull * java.lang.Float.intBitsToFloat((size and 0xffffffffL).toInt())
        val distance = if (Build.VERSION.SDK_INT >= 31) io8.r(c) else 0.0f
        if (distance == 0.0f) return delta
        return java.lang.Float.intBitsToFloat(l.toInt())
    }

    /**
     * Stores the new packed size and resizes the existing effects only when zfe.b(newSize, size)
     * is false.
     */
    fun updateSize(newSize: Long) {
        val wasZero = zfe.b(size, 0L)
        val unchanged = zfe.b(newSize, size)
        size = newSize
        if (!unchanged) {
            val width = bz8.b(java.lang.Float.intBitsToFloat((newSize shr 32).toInt()))
            val height = bz8.b(java.lang.Float.intBitsToFloat((newSize and 0xffffffffL).toInt()))
            // Repacks the bz8.b results for width and height into the same high/low layout for
            // edgeEffects.c.
            val rounded = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            edgeEffects.c = rounded
            edgeEffects.d?.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            edgeEffects.e?.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            // f, g, j and k get height before width, while d, e, h and i get width first.
            edgeEffects.f?.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            edgeEffects.g?.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            edgeEffects.h?.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            edgeEffects.i?.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            edgeEffects.j?.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            edgeEffects.k?.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
        }
        // A release runs only when both zfe.b checks came out false.
        if (!wasZero && !unchanged) {
            releaseEdgeEffects()
        }
    }
}
