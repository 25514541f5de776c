/*
 * Tracks a list's items, the visible subset selected from them, and a MatchStateMachine driven by
 * that selection. refreshSelection filters items into selectedState, then moves the machine
 * between MatchFound, VisibleContentAbsentDuringTransition and NoRequest before calling update.
 * isBusy and hasChanges read back the machine and transition state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class MatchResultsState(
    val key: Any,
    val config: ListState,
) {
    var isActive = false
    val stateMachine = MatchStateMachine(this)
    val selectedState = mutableStateOf(emptyList<Item3>())
    val itemsState = mutableStateOf(emptyList<Item3>())
    val animState = AnimatedValue(PackedValue(0L), ValueConverters.packed)

    val onSecondaryAction = MatchResultsAction(this, 0)
    val onPrimaryAction = MatchResultsAction(this, 1)

    /**
     * Busy while the machine's items are busy or have changes, or while a match is found.
     */
    val isBusy: Boolean
        get() {
            val stateMachine = stateMachine
            return stateMachine.items().isBusy ||
                stateMachine.items().hasChanges ||
                stateMachine.selected == MatchState.MatchFound
        }

    val items: List<Item3>
        get() = itemsState.value

    val selectedItems: List<Item3>
        get() = selectedState.value

    fun hasChanges(): Boolean {
        for (item in selectedItems) {
            // Walk up to the outermost node before comparing
            var node = item.transitionState().node
            // Climbs parent links until it reaches a node that has none.
            while (true) {
                val parent = node.parent ?: break
                node = parent
            }
            // A single selected item whose outermost node is not at its target is enough to report
            // changes.
            if (node.state.current != node.target.value) {
                return true
            }
        }
        return false
    }

    // Logic for updating the matching state machine
    // with the current selection.
    fun refreshSelection() {
        val allItems = items
        val filteredSelection = mutableListOf<Item3>()
        var hasAnyOptions = false
        for (i in 0 until allItems.size) {
            val item = allItems[i]
            if (item.isVisible()) {
                filteredSelection.add(item)
                if (item.transitionState().isActive()) {
                    hasAnyOptions = true
                }
            }
        }
        selectedState.value = filteredSelection

        val stateMachine = stateMachine
        val results = stateMachine.owner
        val omiterState = stateMachine.counter
        // Needs at least two selected items, so two visible items with one active transition give
        // MatchFound.
        val isCompleteSelection = results.selectedItems.size > 1

        if (isCompleteSelection && hasAnyOptions) {
            stateMachine.selected = MatchState.MatchFound
            omiterState.intValue = stateMachine.index + 1
        } else if (results.config.isInTransition()) {
            if (!hasAnyOptions) {
                stateMachine.selected = MatchState.VisibleContentAbsentDuringTransition
                omiterState.intValue = stateMachine.index + 1
            }
        } else {
            // Outside a transition, the index is reset to the counter's value.
            stateMachine.selected = MatchState.NoRequest
            stateMachine.index = omiterState.intValue
            stateMachine.currentState.value = ContinuationSubscriber
        }

        stateMachine.update()
    }
}
