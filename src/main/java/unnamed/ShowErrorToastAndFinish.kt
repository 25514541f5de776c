/*
 * A ScreenEvent that carries one Throwable; equality compares that throwable.
 */
package unnamed

data class ShowErrorToastAndFinish(val error: Throwable) : ScreenEvent
