/*
 * Runs one of nine handlers on the shared ViewModelOwner, chosen by caseIndex when the callback is
 * built. The handlers cover selection clearing and changing, handle resets, position mapping,
 * container-position and focus tracking, and toggling. Each case casts the argument to the type it
 * expects, so a mismatched argument throws ClassCastException. Case 0 wraps the owner in a result
 * and case 3 returns the mapped coordinate or null; every other case returns Unit.
 */
package unnamed

class ViewModelCallback(
    private val owner: ViewModelOwner,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val b = owner

        return when (caseIndex) {
            0 -> OwnerEffectResult(16, b)
            1 -> {
                val x = p1 as Long
                // Acts only when the id is still a stored entry; unknown ids are ignored.
                if (b.store.entries().containsKey(x)) {
                    b.clearSelection()
                    b.changeSelection(null)
                }
                Unit
            }
            2 -> {
                val y = p1 as Long
                // With no current selection, neither handle is cleared.
                if (b.currentSelection()?.start?.id == y) {
                    b.startHandle.value = null
                }
                if (b.currentSelection()?.end?.id == y) {
                    b.endHandle.value = null
                }
                if (b.store.entries().containsKey(y)) b.refreshToolbar()
                Unit
            }
            3 -> {
                val e = p1 as Position
                // Yields null when no layout exists; otherwise containerPosition must be set or
                // IllegalStateException is thrown.
                b.layoutState.value?.let {
                    CoordinateMapper.map(
                        it,
                        b.containerPosition ?: error("Required value was null."),
                        e
                    )
                }
            }
            4 -> {
                val e = p1 as Position?
                b.containerPosition = e
                if (b.focused.value && b.currentSelection() != null) {
                    val o = e?.let { PositionOffset(it.windowOffset(0L)) }
                    // Repeated callbacks at an unchanged window offset skip the refresh.
                    if (b.lastPosition == o) return Unit
                    b.lastPosition = o
                    b.refreshHandles()
                    b.refreshToolbar()
                }
                Unit
            }
            5 -> {
                val f = p1 as FocusState
                // Clears only on a change from focused to unfocused, because the old flag is read
                // before it is overwritten.
                if (!f.hasFocus && b.focused.value) b.clearSelection()
                b.focused.value = f.hasFocus
                Unit
            }
            6 -> {
                b.onToggle(p1 as Boolean)
                Unit
            }
            7 -> {
                b.changeSelection(p1 as RoomSelection)
                Unit
            }
            else -> {
                // Every case index above 7 lands here.
                val x = p1 as Long
                if (b.store.entries().containsKey(x)) {
                    b.changeSignal.value = Unit
                    b.refreshHandles()
                    b.refreshToolbar()
                }
                Unit
            }
        }
    }
}
