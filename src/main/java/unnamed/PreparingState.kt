/*
 * Room state that carries only its url and prints as Preparing(url=...).
 */
package unnamed

data class PreparingState(
    override val url: String
) : NamedRoomState {
    override fun toString(): String {
        return "Preparing(url=$url)"
    }
}
