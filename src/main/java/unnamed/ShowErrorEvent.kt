/*
 * An event that carries one error message string; equality compares only that message.
 */
package unnamed

data class ShowErrorEvent(val errorMessage: String)
