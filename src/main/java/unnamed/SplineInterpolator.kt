/*
 * Produces a vector for a play time given in nanoseconds, working from key frames. timeCurve holds
 * the key-frame times in milliseconds, and valueCurve maps a time to its key frame. valueAt
 * returns the position and interpolate returns the rate of change; both clamp the time to [0,
 * duration], use findIndex to find the preceding key frame and evaluateTime to ease the time. Both
 * call prepare before reading the cached vectors. Without a spline, values are blended linearly
 * between the key frames on either side of the time.
 */
package unnamed

class SplineInterpolator(
    private val timeCurve: TimeSeries,
    private val valueCurve: ItemCache,
    private val duration: Int,
    private val easing: EasingFunction,
) : Interpolator2 {

    /**
     * The vectors the spline was last built for; prepare skips the rebuild while both still equal
     * (==) the given ones.
     */
    private var lastStart: Vector? = null
    private var lastEnd: Vector? = null
    /**
     * Output vectors copied from vectorA and vectorC on the first prepare; valueAt writes into
     * cachedStart and interpolate into cachedEnd, so each call overwrites that method's previous
     * result.
     */
    private var cachedStart: Vector? = null
    private var cachedEnd: Vector? = null

    /**
     * EMPTY_SPLINE means no spline and is always compared by identity (!==).
     */
    private var spline: StateHolder2 = InterpolatorDefaults.EMPTY_SPLINE
    /**
     * Scratch buffers filled in x/y pairs, tangentsX by valueAt and tangentsY by interpolate;
     * prepare sizes them to the vector size rounded up to even.
     */
    private var tangentsX: FloatArray = InterpolatorDefaults.EMPTY_FLOATS
    private var tangentsY: FloatArray = InterpolatorDefaults.EMPTY_FLOATS
    /**
     * Key times in seconds and a mode per key frame, built once and handed to StateHolder2.
     */
    private var keyTimes: FloatArray = InterpolatorDefaults.EMPTY_FLOATS
    private var keyIndices: IntArray = InterpolatorDefaults.EMPTY_INTS

    override fun getStartTime(): Int = 0

    override fun getLength(): Int = duration

    override fun valueAt(l: Long, vectorA: Vector, vectorB: Vector, vectorC: Vector): Vector {
        // Play time in milliseconds, clamped to [0, duration]
        val fastTime = minOf(maxOf(l / 1000000L, 0L), getLength().toLong()).toInt()
        val fastDuration = getLength()

        // Exact key frame hit
        val keyFrame = valueCurve.getItem(fastTime)
        // A key frame at exactly this millisecond wins over every other case, including both end
        // points.
        if (keyFrame != null) return keyFrame.vector

        // With no key frame at the end points, vectorB is returned at duration and vectorA at 0.
        if (fastTime >= fastDuration) return vectorB
        if (fastTime <= 0) return vectorA

        // prepare sets cachedStart on its first run, so the !! read below cannot see null.
        prepare(vectorA, vectorB, vectorC)
        val result = cachedStart!!

        // Use splines when available
        if (spline !== InterpolatorDefaults.EMPTY_SPLINE) {
            // raw = false gives the eased time in seconds, which is compared with the pieces'
            // start and end times.
            val value = evaluateTime(findIndex(fastTime), fastTime, false)
            val tangents = tangentsX
            val pieces = spline.pieces
            var pieceCount = pieces.size - 1

            var start = pieces[0][0].startTime
            val end = pieces[pieceCount][0].endTime

            val limit = tangents.size - 1
            // Inside the range, every piece whose endTime is at least the value writes its x/y
            // slot; the scan stops after the first group that wrote anything.
            if (!(value < start) && !(value > end)) {
                var found = false
                for (group in pieces) {
                    var gi = 0
                    var tangentIndex = 0
                    // limit is size - 1 and the buffers have even size, so gi + 1 stays in bounds.
                    while (gi < limit) {
                        val p = group[tangentIndex]
                        if (value <= p.endTime) {
                            if (p.isLinear) {
                                // Linear pieces blend start and end by the elapsed time times
                                // timeScale; other pieces advance to the value and combine factor,
                                // scale and linear parts.
                                tangents[gi] = ArcMath.interpolate(p.endX, p.startX, (value - p.startTime) * p.timeScale, p.startX)
                                tangents[gi + 1] = ArcMath.interpolate(p.endY, p.startY, (value - p.startTime) * p.timeScale, p.startY)
                            } else {
                                p.advanceTo(value)
                                tangents[gi] = p.factorX * p.scaleX + p.linearX
                                tangents[gi + 1] = p.factorY * p.scaleY + p.linearY
                            }
                            found = true
                        }
                        gi += 2
                        tangentIndex++
                    }
                    if (found) break
                }
            } else {
                // Outside the spline's range: extrapolate from the nearest end
                if (value > end) {
                    // Past the end, the offset is measured from end using the last group; before
                    // the start, it is measured from start using the first group. Each slot adds
                    // its slope times the offset to the edge value.
                    start = end
                } else {
                    pieceCount = 0
                }
                val offset = value - start
                var gi = 0
                var tangentIndex = 0
                while (gi < limit) {
                    val p = pieces[pieceCount][tangentIndex]
                    if (p.isLinear) {
                        tangents[gi] = p.linearX * offset + ArcMath.interpolate(p.endX, p.startX, (start - p.startTime) * p.timeScale, p.startX)
                        tangents[gi + 1] = p.linearY * offset + ArcMath.interpolate(p.endY, p.startY, (start - p.startTime) * p.timeScale, p.startY)
                    } else {
                        p.advanceTo(start)
                        tangents[gi] = p.currentX() * offset + (p.factorX * p.scaleX + p.linearX)
                        tangents[gi + 1] = p.currentY() * offset + (p.factorY * p.scaleY + p.linearY)
                    }
                    gi += 2
                    tangentIndex++
                }
            }
            for (i in tangents.indices) {
                result.set(i, tangents[i])
            }
            return result
        } else {
            // Interpolate between the surrounding key frames
            val index = findIndex(fastTime)
            // raw = true gives the eased fraction between key frames index and index + 1; with
            // keys at 500 and 1000, a time of 750 and an easing that returns its input, this is
            // 0.5.
            val _t = evaluateTime(index, fastTime, true)

            // A missing key frame at either neighbour falls back to vectorA or vectorB.
            val d0 = valueCurve.getItem(timeCurve.getTime(index))
            val p0 = d0?.vector ?: vectorA

            val d1 = valueCurve.getItem(timeCurve.getTime(index + 1))
            val p1 = d1?.vector ?: vectorB

            for (i in 0 until result.size()) {
                val a = p0[i]
                val b = p1[i]
                // For example, t = 0.25, a = 2 and b = 6 give 0.25 * 6 + 0.75 * 2 = 3.
                result.set(i, _t * b + (1.0f - _t) * a)
            }

            return result
        }
    }

    override fun interpolate(
        l: Long,
        vectorA: Vector,
        vectorB: Vector,
        vectorC: Vector
    ): Vector {
        // Play time in milliseconds, clamped to [0, duration]
        val fastTime = minOf(maxOf(l / 1000000L, 0L), getLength().toLong())
        if (fastTime < 0) return vectorC

        prepare(vectorA, vectorB, vectorC)
        val result = cachedEnd!!

        // Use splines when available
        if (spline !== InterpolatorDefaults.EMPTY_SPLINE) {
            // The eased time is clamped into the spline's range rather than extrapolated; each
            // slot takes the piece's slope, which is constant for linear pieces.
            val value = evaluateTime(findIndex(fastTime.toInt()), fastTime.toInt(), false)
            val tangents = tangentsY
            val pieces = spline.pieces
            var start = pieces[0][0].startTime
            var end = pieces[pieces.size - 1][0].endTime
            var time = if (value < start) start else if (value > end) end else value

            val limit = tangents.size - 1
            var found = false
            for (group in pieces) {
                var gi = 0
                var index = 0
                while (gi < limit) {
                    val p = group[index]
                    if (time <= p.endTime) {
                        if (p.isLinear) {
                            tangents[gi] = p.linearX
                            tangents[gi + 1] = p.linearY
                        } else {
                            p.advanceTo(time)
                            tangents[gi] = p.currentX()
                            tangents[gi + 1] = p.currentY()
                        }

                        found = true
                    }
                    gi += 2
                    index++
                }
                if (found) break
            }

            for (i in tangents.indices) {
                result.set(i, tangents[i])
            }

            return result
        } else {
            // The rate is the value one millisecond earlier minus the value now, times 1000; for
            // example, 3.000 and 3.002 give -2.
            val t0 = valueAt(fastTime * 1000000 - 1000000, vectorA, vectorB, vectorC)
            val t1 = valueAt(fastTime * 1000000 - 0, vectorA, vectorB, vectorC)

            for (i in 0 until t0.size()) {
                result.set(i, (t0[i] - t1[i]) * 1000f)
            }

            return result
        }
    }

    /**
     * Binary search of timeCurve.times. An exact hit returns its index; otherwise it returns the
     * preceding key frame's index. With times [0, 500, 1000], a time of 250 ends with low = 1, so
     * the result is 0; a time before the first key returns -1.
     */
    private fun findIndex(time: Int): Int {
        val curve = timeCurve

        val indexCount = curve.size
        // An empty curve goes to ErrorUtils.throwError; 0 is returned only if that call returns.
        if (indexCount <= 0) {
            ErrorUtils.throwError("")
            return 0
        }

        var low = 0
        var high = indexCount - 1
        var midPoint = -1

        while (low <= high) {
            midPoint = (low + high) ushr 1
            val midValue = curve.times[midPoint]
            if (midValue < time) {
                low = midPoint + 1
            } else if (midValue > time) {
                high = midPoint - 1
            } else {
                return midPoint
            }
        }

        // Not found: -(insertion point + 1), mapped to the preceding key frame
        var result = -(low + 1)
        if (result < -1) {
            result += 2
            return -result
        }

        return result
    }

    /**
     * At or past the last key frame, the time is returned in seconds without easing. Otherwise the
     * fraction between the two key times is eased by the earlier key frame's interpolator, or by
     * easing when it has none. For example, keys at 500 and 1000 with a time of 750 give 0.5 raw,
     * or (500 + 250) / 1000 = 0.75 s.
     */
    private fun evaluateTime(index: Int, time: Int, raw: Boolean): Float {
        val curve = timeCurve
        if (index >= curve.size - 1) {
            return time / 1000f
        } else {
            val t0 = curve.getTime(index)
            val t1 = curve.getTime(index + 1)

            return if (time != t0) {
                val d0 = valueCurve.getItem(t0)

                val itemN = t1 - t0
                val interpolator = d0?.interpolator ?: easing
                val v = interpolator.ease(((time - t0) / itemN.toFloat()))

                if (raw) {
                    v
                } else {
                    (t0 + (itemN * v)) / 1000.0f
                }
            } else {
                t0 / 1000f
            }
        }
    }

    private fun prepare(
        vectorA: Vector,
        vectorB: Vector,
        vectorC: Vector,
    ) {
        val spline = spline !== InterpolatorDefaults.EMPTY_SPLINE
        val curveItems = valueCurve
        val curve = timeCurve

        if (cachedStart == null) {
            cachedStart = vectorA.copy()
            cachedEnd = vectorC.copy()

            val timeCount = curve.size
            // Milliseconds to seconds: 250 becomes 0.25.
            keyTimes = FloatArray(timeCount) { index -> curve.getTime(index) / 1000.0f }
            // Every key frame uses mode 0
            keyIndices = IntArray(timeCount) { index ->
                curveItems.getItem(curve.getTime(index))
                0
            }
        }

        // Returns at once when there is no spline, and when an existing spline was built for equal
        // vectors.
        if (!spline || (this.spline !== InterpolatorDefaults.EMPTY_SPLINE && lastStart == vectorA && lastEnd == vectorB)) {
            return
        }

        lastStart = vectorA
        lastEnd = vectorB

        val vectorSize = vectorA.size()
        // Rounds up to even so that x/y pairs fill the buffers; a size of 3 gives 4.
        val keyFrames = vectorSize + (vectorSize % 2)
        this.tangentsX = FloatArray(keyFrames)
        this.tangentsY = FloatArray(keyFrames)

        this.spline = StateHolder2(
            keyIndices,
            keyTimes,
            Array(curve.size) { index ->
                val time = curve.getTime(index)

                val keyFrame = curveItems.getItem(time)
                when {
                    // Missing key frames at 0 and at duration take vectorA and vectorB; any other
                    // key time must have a key frame, or the !! throws.
                    time == 0 && keyFrame === null -> FloatArray(keyFrames) { i -> vectorA[i] }
                    time == duration && keyFrame === null -> FloatArray(keyFrames) { i -> vectorB[i] }
                    else -> keyFrame!!.vector.let { v -> FloatArray(keyFrames) { i -> v[i] } }
                }
            }
        )
    }

}
