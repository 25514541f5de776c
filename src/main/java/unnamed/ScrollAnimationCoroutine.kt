/*
 * Suspending extension that resolves a target for the offset and, unless that target is NaN,
 * starts from the current value read through vs.j.k(). It hands the start value, target,
 * threshold, spec and an AnchorStepCollector to bw8.i.
 */
package unnamed

suspend fun yc4.invokeAnimated(
    source: SliderAnchorTracker,
    measure: TargetResolver,
    offset: TargetKey,
    threshold: Float,
    spec: RequestMapper
) {
    val vs = b
    val targetVal: Float = measure.resolve(offset)
    // A NaN target skips the whole call, so bw8.i is never reached.
    if (!targetVal.isNaN()) {
        val vt: FloatHolder = FloatHolder()
        // A NaN current value is replaced by 0f, so the run then starts from 0.
        val safeVal: Float = if (vs.j.k().isNaN()) {
            0f
        } else {
            vs.j.k()
        }

        vt.value = safeVal

        // The collector shares vt, which is seeded with the start value.
        val collector = AnchorStepCollector(source, vt, 1)

        bw8.i(safeVal, targetVal, threshold, spec, collector)
    }
}
