/*
 * Runs one of two tasks chosen by caseId and casts the untyped scope and slot fields to what that
 * task needs. Case 0 starts progress on a drag controller at the timestamp, then runs the holder
 * with a step block and a completion action. Every other case resolves a text range for the text
 * and timestamp and applies it as the field's selection only if it still applies.
 */
package unnamed

class SuspendTaskCoroutine(val caseId: Int, val timestamp: Long, val scope: Any?, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) {
    public suspend fun run(): Any {
        if (this.caseId == 0) {
            val holder = this.first as ProgressHolder
            val controller = this.second as DragController
            val target = this.third as DragTarget
            val pointerScope = this.scope as PointerScope
            // Progress must be stored on the holder before holder.run starts the step block.
            holder.progress = controller.startProgress(target, this.timestamp)
            val observer = this.fourth as ProgressObserver
            holder.run(ProgressStepBlock(controller, holder, observer, pointerScope), CompletionAction(controller, holder, target, 15))
        } else {
            val mapping = this.fourth as OffsetMapping
            val text = this.first as String
            val controller = this.third as TextFieldController
            val range = (scope as RangeResolver).resolve(text, timestamp)
            if (range != null) {
                // The high 32 bits hold the start and the low 32 bits the end. For example,
                // 0x0000000300000007 gives start 3 and end 7 before mapping.
                val packed = range.packedValue
                // Maps the resolved range through the offset mapping before applying it as the selection.
                val mapped = TextRange(mapping.mapOffset((packed shr 32).toInt()), mapping.mapOffset((packed and 4294967295L).toInt()))
                // The range is applied only if it differs from the previous one in second, the
                // field's text still equals the resolved text, and the same mapping is still the
                // controller's. Otherwise a stale result is dropped.
                if (mapped != (this.second as TextRange?) && controller.currentState().value.text == text && mapping === controller.offsetMapping) {
                    controller.onValueChange.invoke(TextFieldController.withSelection(controller.currentState().value, mapped))
                    controller.lastSelection = mapped
                }
            }
        }
        // Both cases return Unit.
        return Unit
    }
}
