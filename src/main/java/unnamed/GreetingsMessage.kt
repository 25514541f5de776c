/*
 * Immutable message record holding an integer id and text content.
 */
package unnamed

data class GreetingsMessage(val id: Int, val content: String) {
    override fun toString(): String {
        return "GreetingsMessage(id=$id, content=$content)"
    }
}
