/*
 * Record state wrapping one TimedItem; toString prints it as Visible(record=...).
 */
package unnamed

data class VisibleRecord(val record: TimedItem) : RecordState {
    override fun toString(): String {
        return "Visible(record=${record})"
    }
}
