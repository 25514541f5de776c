/*
 * Immutable pairing of an icon resource id and a title resource id with a no-argument click
 * callback.
 */
package unnamed

data class MenuItemData(
    val iconRes: Int,
    val titleRes: Int,
    val onClick: () -> Unit,
)
