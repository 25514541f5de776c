/*
 * Passes a change on to the listener only while the holder's cached entry is this emitter itself.
 */
package unnamed

class ConditionalEmitter(
    val holder: ValueCell,
    val emitter: ChangeListener,
) {
    fun emitIfCurrent(
        next: FieldValue,
        prevValue: FieldValue,
    ) {
        if (holder.cached.get() == this) {
            emitter.onChange(next, prevValue)
        }
    }
}
