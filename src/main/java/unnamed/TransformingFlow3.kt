package unnamed

/**
 * Forwards the upstream's replayed items and wraps every collector with the transform.
 */
class TransformingFlow<T>(
    private val upstream: ReplayingFlow<T>,
    private val transform: suspend vg5<T>.() -> Unit
) : ReplayingFlow<T> {

    override val items: List<T>
        get() = upstream.items

    // Runs the action on each subscribing collector, then forwards collection upstream.
    override suspend fun collect(collector: vg5<T>): Nothing {
        // Collection never returns normally, so the declared result type is Nothing.
        upstream.collect(TransformingCollector(collector, transform))
    }
}
