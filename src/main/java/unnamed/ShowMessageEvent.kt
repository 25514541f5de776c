/*
 * A MainEvent carrying one message string; data-class equality compares only that message.
 */
package unnamed

data class ShowMessageEvent(val message: String) : MainEvent
