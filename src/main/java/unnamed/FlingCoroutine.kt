/*
 * Runs a fling on the drag node with a fixed velocity and stores the result in the shared float
 * holder.
 */
package unnamed

class FlingCoroutine(node: AnchoredDragNode, floatRef: FloatHolder, float: Float) {
    private val owner = node
    private val target = floatRef
    private val velocity = float

    suspend fun invoke(derivedSnapshotState: SliderAnchorTracker, mapping: ValueMapping?): Any? {

        val scope = DragScopeAdapter(0, owner, derivedSnapshotState)
        val flingBehavior = owner.resolvedFlingBehavior

        // The fling result is cast to Number, so a non-numeric result throws here.
        target.value = (flingBehavior.performFling(scope, velocity) as Number).toFloat()
        return Unit
    }
}
