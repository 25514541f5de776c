/*
 * Routes one-argument callbacks to an InputOwner, picking the behaviour by the kind number fixed
 * at construction, so one class serves several lambdas. Each branch casts the argument to the type
 * it expects, so a wrong type fails with ClassCastException; any kind other than 0 to 3 is treated
 * as a Boolean expanded flag.
 */
package unnamed

import kotlin.Unit

internal class ActionCallback(
    private val owner: InputOwner,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val event = p1 as InputEvent
                val viewConfiguration = owner.viewConfiguration
                if (viewConfiguration != null) {
                    viewConfiguration.statusbarPadding = event
                }
                return Unit
            }

            // Text change: when the new text differs from the current one (a null current value
            // counts as different), the selection mode is reset and only one handle is hidden, the
            // start handle if it was showing, otherwise the end handle.
            1 -> {
                val mutableState = owner.showStartHandle as MutableState<Boolean>
                val value2 = p1 as TextFieldValue
                val text = value2.text
                val text2 = owner.currentText
                if (text != text2?.text) {
                    owner.selectionMode.value = SelectionMode.None
                    if (mutableState.value) {
                        mutableState.value = false
                    } else {
                        owner.showEndHandle.value = false
                    }
                }
                owner.updateSelectionPreview(SelectionRange.Empty)
                owner.updateDeletionPreview(SelectionRange.Empty)
                owner.onValueChange.invoke(value2)
                val updateScope = owner.updateScope
                val listener = updateScope.listener
                if (listener != null) {
                    listener.onInvalidate(updateScope, null)
                }
                return Unit
            }

            // Kinds 2 and 3 both dispatch the scroll delta; kind 2 drops the result and returns
            // Unit, kind 3 returns it.
            2 -> {
                val scrollEvent = p1 as ScrollEvent
                owner.scrollHandler.dispatch(scrollEvent.delta)
                return Unit
            }

            3 -> {
                val scrollEvent = p1 as ScrollEvent
                return owner.scrollHandler.dispatch(scrollEvent.delta)
            }

            else -> {
                val expanded = p1 as Boolean
                owner.expanded.value = expanded
                return Unit
            }
        }
    }
}
