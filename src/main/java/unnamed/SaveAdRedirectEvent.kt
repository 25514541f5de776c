/*
 * Wraps one string as a MainEvent; equality and copy come from the data class.
 */
package unnamed

data class SaveAdRedirectEvent(val data: String) : MainEvent
