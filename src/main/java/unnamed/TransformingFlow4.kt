/*
 * Each emitted value is cast to FlowSpec, run through DateUtils.withTransform with a lambda built
 * around transform, and the result is passed to the upstream collector.
 */
package unnamed

class TransformingFlow4(
    val upstream: FlowCollector2,
    val transform: Function1<FlowSpec, Any?>,
    val mode: Int,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 creates a new HashSet for each emission, so no set is shared between
                // values.
                val result = HashSet<String>()
                upstream.emit(
                    DateUtils.withTransform(
                        value as FlowSpec,
                        SuspendLambdaCases(23, null, transform, result)
                    )
                )
            }

            else -> {
                upstream.emit(
                    DateUtils.withTransform(
                        value as FlowSpec,
                        TransformLambda(transform, null, 3)
                    )
                )
            }
        }
    }
}
