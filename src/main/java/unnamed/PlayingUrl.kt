/*
 * Player event holding a URL, printed by toString as Playing(url=…).
 */
package unnamed

data class PlayingUrl(val url: String) : PlayerEvent {
    override fun toString(): String {
        return "Playing(url=${this.url})"
    }
}
