/*
 * RoomStateKey value that carries a single url and is compared by value as a data class.
 */
package unnamed

data class Paused(
    val url: String
) : RoomStateKey
