/*
 * Zero-argument function whose kind selects the result. Kinds 0 and 1 run a named trace on the
 * owner's hideHandler, then return the value left in a MutableRef, cast to DataBuilder or
 * ErrorResult. Kind 2, and any other kind, places the owner's coordinates.
 */
package unnamed

class DeferredProvider(val owner: SelectionActionModeCallback, val scope: ActionCallbacks, val kind: Int) : () -> Any? {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val factory = owner.hideRunnableFactory
                val builder = ScopeCallback(12, scope)
                val holder = MutableRef(0)
                owner.hideHandler.trace("dataBuilder", factory, SwitchLambda2(13, holder, builder))
                return holder.result as DataBuilder
            }
            1 -> {
                val factory = owner.showRunnableFactory
                // Kind 1 nests a kind-2 provider, so the positioner trace is built by the else
                // branch below.
                val builder = DeferredProvider(owner, scope, 2)
                val holder = MutableRef(0)
                owner.hideHandler.trace("positioner", factory, SwitchLambda2(13, holder, builder))
                return holder.result as ErrorResult
            }
            else -> {
                val coordinates = owner.onDismiss() as Coordinates
                // Only attached coordinates can be positioned
                val attached = if (coordinates.isAttached()) coordinates else null
                // Detached coordinates yield ErrorResult.NONE instead of a placement.
                if (attached == null) {
                    return ErrorResult.NONE
                }
                return scope.positionerFor(attached).place(attached.localToRoot(0L))
            }
        }
    }
}
