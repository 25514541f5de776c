/*
 * Element that builds and updates a text field decorator node from eleven configuration values.
 * getState creates a fresh node holding all of them. setState first saves the node's previous
 * values, then writes the new ones, then compares old with new to decide which side effects to
 * run. These include restarting or disposing the input session, invalidating the node, rewiring
 * selection listeners and jobs, resetting pointer input, and delegating or removing the
 * interaction node. equals, hashCode and toString cover the same fields.
 */
package unnamed

internal class TextFieldDecoratorModifier(
    private val textFieldState: TextFieldState,
    private val textLayoutState: TextLayoutState,
    private val textFieldSelectionState: RequestSource,
    private val filter: InputFilter2?,
    private val enabled: Boolean,
    private val keyboardOptions: KeyboardSettings,
    private val keyboardActionHandler: EventListener2?,
    private val singleLine: Boolean,
    private val interactionSource: InteractionSource,
    private val isPassword: Boolean,
    private val stylusHandwritingTrigger: StylusHandwritingTrigger?,
) : StateHolder9() {

    /**
     * Builds a fresh node from every constructor value; nothing is carried over from any earlier
     * node.
     */
    override fun getState(): ModifierNode {
        return TextFieldDecoratorModifierNode(
            textFieldState = textFieldState,
            textLayoutState = textLayoutState,
            textFieldSelectionState = textFieldSelectionState,
            filter = filter,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActionHandler = keyboardActionHandler,
            singleLine = singleLine,
            interactionSource = interactionSource,
            isPassword = isPassword,
            stylusHandwritingTrigger = stylusHandwritingTrigger
        )
    }

    override fun setState(node: ModifierNode) {
        // The cast assumes the node came from this element type's getState; any other node type
        // throws ClassCastException.
        val modifierNode = node as TextFieldDecoratorModifierNode
        val pointerInputNode = modifierNode.pointerInputNode
        val interactionNode = modifierNode.interactionNode
        // Previous values are read before the assignments below, because once those run the
        // comparisons could no longer see what changed.
        val previousEnabled = modifierNode.enabled
        val previousTextFieldState = modifierNode.textFieldState
        val previousKeyboardOptions = modifierNode.keyboardOptions
        val previousSelectionState = modifierNode.textFieldSelectionState
        val previousInteractionSource = modifierNode.interactionSource
        val previousIsPassword = modifierNode.isPassword
        val previousStylusTrigger = modifierNode.stylusHandwritingTrigger
        modifierNode.textFieldState = textFieldState
        modifierNode.textLayoutState = textLayoutState
        modifierNode.textFieldSelectionState = textFieldSelectionState
        modifierNode.filter = filter
        modifierNode.enabled = enabled
        modifierNode.keyboardOptions = keyboardOptions
        modifierNode.keyboardActionHandler = keyboardActionHandler
        modifierNode.singleLine = singleLine
        modifierNode.interactionSource = interactionSource
        modifierNode.isPassword = isPassword
        modifierNode.stylusHandwritingTrigger = stylusHandwritingTrigger

        // A change to the enabled flag, text state, keyboard options or stylus trigger affects the
        // input session. It restarts the session when the field is enabled and is focused or
        // already has a session, and disposes it when disabled. For example, enabling a focused
        // field starts a session.
        if (enabled != previousEnabled ||
            textFieldState != previousTextFieldState ||
            keyboardOptions != previousKeyboardOptions ||
            stylusHandwritingTrigger != previousStylusTrigger
        ) {
            if (enabled && (modifierNode.hasFocus() || modifierNode.activeSession != null)) {
                modifierNode.startInputSession(false)
            } else if (!enabled) {
                modifierNode.disposeInputSession()
            }
        }
        // The node is invalidated on an enabled change, a different input type in the keyboard
        // options, or a password flag change. Other changes to keyboard options alone do not
        // invalidate it.
        if (enabled != previousEnabled ||
            enabled != previousEnabled ||
            keyboardOptions.inputType() != previousKeyboardOptions.inputType() ||
            isPassword != previousIsPassword
        ) {
            NodeUtils.invalidateNode(modifierNode)
        }
        // A new selection state resets pointer input. When the node is attached, the new state
        // receives the node's selection listener. When the node is also focused, a running
        // selection job is cancelled and relaunched against the new state; if no job exists, none
        // is started.
        if (textFieldSelectionState != previousSelectionState) {
            pointerInputNode.resetPointerInput()
            if (modifierNode.isAttached) {
                textFieldSelectionState.onTextFieldSelectionChanged = modifierNode.selectionChangedListener
                if (modifierNode.hasFocus()) {
                    val job = modifierNode.selectionJob
                    if (job != null) {
                        job.cancel(null)
                        modifierNode.selectionJob = CoroutineLauncher.launch(
                            modifierNode.coroutineScope,
                            null,
                            null,
                            SelectionObserveTask(
                                textFieldSelectionState,
                                null,
                                1
                            ),
                            3
                        )
                    }
                }
            }
            // The focus callback is assigned whether or not the node is attached.
            textFieldSelectionState.onFocusChanged = BlockingRunner(modifierNode, 2)
        }
        // A new interaction source resets pointer input and is passed to the interaction node only
        // when that node is attached.
        if (interactionSource != previousInteractionSource) {
            pointerInputNode.resetPointerInput()
            if (interactionNode.isAttached) {
                interactionNode.updateInteractionSource(interactionSource)
            }
        }
        // Enabling delegates the interaction node and gives it the current source; disabling
        // removes the delegation.
        if (enabled != previousEnabled) {
            if (enabled) {
                modifierNode.delegate(interactionNode)
                interactionNode.updateInteractionSource(interactionSource)
            } else {
                modifierNode.undelegate(interactionNode)
            }
        }
    }

    /**
     * Compares every constructor value with ==, so elements built from equal inputs count as the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldDecoratorModifier) return false
        return textFieldState == other.textFieldState &&
                textLayoutState == other.textLayoutState &&
                textFieldSelectionState == other.textFieldSelectionState &&
                filter == other.filter &&
                enabled == other.enabled &&
                keyboardOptions == other.keyboardOptions &&
                keyboardActionHandler == other.keyboardActionHandler &&
                singleLine == other.singleLine &&
                interactionSource == other.interactionSource &&
                isPassword == other.isPassword &&
                stylusHandwritingTrigger == other.stylusHandwritingTrigger
    }

    /**
     * Uses a 31-multiplier hash over the fields, with null optionals contributing 0. A constant
     * false hash is mixed in after enabled, matching the readOnly=false that toString shows.
     */
    override fun hashCode(): Int {
        var result = textFieldState.hashCode()
        result = 31 * result + textLayoutState.hashCode()
        result = 31 * result + textFieldSelectionState.hashCode()
        result = 31 * result + (filter?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + keyboardOptions.hashCode()
        result = 31 * result + (keyboardActionHandler?.hashCode() ?: 0)
        result = 31 * result + singleLine.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + (stylusHandwritingTrigger?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldDecoratorModifier(textFieldState=$textFieldState, textLayoutState=$textLayoutState" +
                ", textFieldSelectionState=$textFieldSelectionState, filter=$filter, enabled=$enabled" +
                ", readOnly=${false}, keyboardOptions=$keyboardOptions" +
                ", keyboardActionHandler=$keyboardActionHandler, singleLine=$singleLine" +
                ", interactionSource=$interactionSource, isPassword=$isPassword" +
                ", stylusHandwritingTrigger=$stylusHandwritingTrigger)"
    }
}
