/*
 * Pairs a text resource and an icon resource with the click action to run.
 */
package unnamed

data class ActionButtonStyle(
    val textResId: Int,
    val iconResId: Int,
    val action: () -> Unit
)
