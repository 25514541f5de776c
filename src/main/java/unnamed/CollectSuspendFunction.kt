/*
 * Forwards collection to the flow source's upstream through a TransformingCollector. Kind 0 passes
 * 0 as its third argument, and every other kind passes 1.
 */
package unnamed

public class CollectSuspendFunction(
  private val flow: FlowSource,
  private val transform: DecorationCenterViewModel,
  private val kind: Int,
) : CoroutineContext2 {
  override suspend fun collect(collector: EventCollector): Unit {
    when (kind) {
      0 -> flow.upstream.collect(TransformingCollector(collector, transform, 0))
      else -> flow.upstream.collect(TransformingCollector(collector, transform, 1))
    }
  }
}
