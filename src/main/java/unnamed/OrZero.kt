/*
 * Turns a null Int into 0 and returns any other value unchanged.
 */
package unnamed

fun Int?.orZero(): Int = this ?: 0
