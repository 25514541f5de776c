/*
 * Album event carrying a title string; equality compares only the title.
 */
package unnamed

internal data class ChangeAlbumTitleSuccess(val title: String) : AlbumEvent
