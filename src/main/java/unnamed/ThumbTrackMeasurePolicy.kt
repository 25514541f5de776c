/*
 * Runs one of three measure modes chosen by initialInvoker. With 0 it sizes the layout from mw2.i
 * and mw2.h of the constraints and hands placement to DispatchingLambda. With 1 it lays out a
 * thumb and track from the slider state in measureInput. Any other value measures an optional
 * "text" child. measureInput is cast differently in each mode, so its type must match
 * initialInvoker.
 */
package unnamed

class ThumbTrackMeasurePolicy(val initialInvoker: Int, val measureInput: Any?) : sz8 {
    override fun b(scope: uz8, measurables: List<mz8>, constraints: Long): tz8 {
        return when (initialInvoker) {
            0 -> measureFillMax(scope, measurables, constraints)
            1 -> measureThumbAndTrack(scope, measurables, constraints)
            else -> measureText(scope, measurables, constraints)
        }
    }

    private fun measureFillMax(scope: uz8, measurables: List<mz8>, constraints: Long): tz8 {
        return uz8.n0(scope, mw2.i(constraints), mw2.h(constraints), DispatchingLambda(17, measurables, this))
    }

    private fun measureThumbAndTrack(scope: uz8, measurables: List<mz8>, constraints: Long): tz8 {
        // In this mode measureInput must be an lle, or the cast throws.
        val sliderState = measureInput as lle
        val currentFractions = sliderState.f
        val orientation = sliderState.l
        // Only the first child tagged THUMB is used; if there is none, the code after the loop
        // throws.
        for (i in 0 until measurables.size) {
            val thumbMeasurable = measurables[i]
            if (hcd.r(thumbMeasurable) == cle.THUMB) {
                val thumbSize = thumbMeasurable.r(constraints)
                // Searches every child again from index 0 for the first TRACK, after the thumb has
                // been measured.
                for (j in 0 until measurables.size) {
                    val trackMeasurable = measurables[j]
                    if (hcd.r(trackMeasurable) == cle.TRACK) {
                        val trackSize = if (orientation == d6b.Vertical) {
                            // The thumb's height (vertical) or width (horizontal) is passed
                            // negated to ow2.i, so the track is measured in the space left beside
                            // the thumb.
                            trackMeasurable.r(mw2.b(0, 0, 0, 0, 14, ow2.i(constraints, 0, -thumbSize.b)))
                        } else {
                            trackMeasurable.r(mw2.b(0, 0, 0, 0, 11, ow2.i(constraints, -thumbSize.a, 0)))
                        }
                        val thumbYOffset = uvc(0)
                        val valueRange = sliderState.b
                        val minValue = valueRange.a
                        val maxValue = valueRange.b
                        val currentValue = qlc.b(sliderState.c.k(), minValue, maxValue)

                        val range = maxValue - minValue
                        // A zero-length range gives fraction 0 instead of dividing by zero; for
                        // example range 0..10 with value 2.5 gives 0.25, which qlc.b then bounds
                        // to 0..1.
                        val fraction = qlc.b(if (range == 0f) 0f else (currentValue - minValue) / range, 0f, 1f)
                        if (fraction != currentFractions.firstOrNull()) {
                            fraction == currentFractions.lastOrNull()
                        }
                        trackSize.R(kle.c)

                        val totalWidth: Int
                        val totalHeight: Int
                        val trackXOffset: Int
                        val trackYOffset: Int
                        val thumbXOffset: Int
                        // For a vertical slider, the track starts half a thumb below the top, so
                        // the thumb's centre runs from the track start at fraction 0 to its end at
                        // 1. For example, a 20x20 thumb and a 4x100 track at 0.25 give a total of
                        // 20x120, the track at (8, 10) and the thumb at x 0 with y from
                        // bz8.b(25f).
                        if (orientation == d6b.Vertical) {
                            totalWidth = Math.max(trackSize.a, thumbSize.a)
                            totalHeight = thumbSize.b + trackSize.b
                            trackXOffset = (totalWidth - trackSize.a) / 2
                            trackYOffset = thumbSize.b / 2
                            thumbXOffset = (totalWidth - thumbSize.a) / 2
                            thumbYOffset.a = bz8.b(trackSize.b * fraction)
                        } else {
                            totalWidth = thumbSize.a + trackSize.a
                            totalHeight = Math.max(trackSize.b, thumbSize.b)
                            trackXOffset = thumbSize.a / 2
                            trackYOffset = (totalHeight - trackSize.b) / 2
                            thumbXOffset = bz8.b(trackSize.a * fraction)
                            thumbYOffset.a = (totalHeight - thumbSize.b) / 2
                        }

                        sliderState.g.l(totalWidth)
                        sliderState.h.l(totalHeight)

                        // thumbYOffset is a holder created before the branch and filled inside it,
                        // then passed to the placement with the other sizes and offsets.
                        return uz8.n0(scope, totalWidth, totalHeight, ThumbTrackPlacement(trackSize, trackXOffset, trackYOffset, thumbSize, thumbXOffset, thumbYOffset))
                    }
                }
                // Reached when a THUMB exists but no TRACK does. The KotlinNothingValueException
                // is thrown only if neither call before it throws.
                ListJoiner.b("Collection contains no element matching the predicate.")
                DispatchHelper.c()
                throw KotlinNothingValueException()
            }
        }
        // Reached when no child is tagged THUMB.
        ListJoiner.b("Collection contains no element matching the predicate.")
        DispatchHelper.c()
        throw KotlinNothingValueException()
    }

    private fun measureText(scope: uz8, measurables: List<mz8>, constraints: Long): tz8 {
        val measuredSize: snb?
        if ((measureInput as Function2<*, *, *>?) != null) {
            var value: snb? = null
            for (index in 0 until measurables.size) {
                val measurable = measurables[index]
                if (hcd.r(measurable) == "text") {
                    // Only the first child tagged "text" is measured; a non-null measureInput with
                    // no such child throws below.
                    value = measurable.r(mw2.b(0, 0, 0, 0, 11, constraints))
                    break
                }
            }
            if (value == null) {
                ListJoiner.b("Collection contains no element matching the predicate.")
                DispatchHelper.c()
                throw KotlinNothingValueException()
            }
            measuredSize = value
        } else {
            measuredSize = null
        }

        val cancelX = Math.max(measuredSize?.a ?: 0, 0)
        val iconY = scope.I0(l9f.a)
        val cancelY = 0 + (measuredSize?.b ?: 0)

        // The height is the larger of I0's result and w0's result plus the text height. For
        // example, 24 versus 4 + 16 gives 24, while the width is the text width, never below 0.
        val height = Math.max(iconY, scope.w0(l9f.e) + cancelY)
        // With no text, both baselines stay null and are passed to CenteredPairDrawer as null.
        val firstBaseline = measuredSize?.R(jo.a)
        val lastBaseline = measuredSize?.R(jo.b)

        return uz8.n0(scope, cancelX, height, CenteredPairDrawer(measuredSize, null, scope, cancelX, height, firstBaseline, lastBaseline))
    }
}
