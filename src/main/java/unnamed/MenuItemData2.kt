/*
 * Menu entry pairing icon and title resource ids with a click action.
 */
package unnamed

data class MenuItemData2(
    val iconRes: Int,
    val titleRes: Int,
    val onClick: () -> Unit
) {
    override fun toString(): String =
        "MenuItemData(iconRes=$iconRes, titleRes=$titleRes, onClick=$onClick)"
}
