/*
 * Carries a warning message, empty by default, as an EmptyMarker2.
 */
package unnamed

data class ShowRoomNotExistsWarning(
    val message: String = ""
) : EmptyMarker2
