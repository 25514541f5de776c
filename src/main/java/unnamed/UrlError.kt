/*
 * Room state key holding a failed URL, printed with an "Error" label.
 */
package unnamed

data class UrlError(val url: String): RoomStateKey {
    override fun toString(): String = "Error(url=$url)"
}
