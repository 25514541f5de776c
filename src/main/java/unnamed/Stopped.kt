/*
 * Room state key for stopped, with equality by url.
 */
package unnamed

data class Stopped(
    val url: String,
) : RoomStateKey
