package unnamed

/**
 * Runs one player event on the owner's web view, chosen by kind.
 */
class PlayerListenerTask(
    val owner: PlayerBridge,
    val kind: Int
) : Runnable {
    /**
     * The Float argument is ignored.
     */
    constructor(owner: PlayerBridge, unusedValue: Float, kind: Int) : this(owner, kind)

    override fun run() {
        val wrapper = owner.webView
        when (kind) {
            0 -> wrapper.youTubePlayerInitListener.invoke(wrapper.youTubePlayer)
            1 -> {
                // the listeners take no action for this event
                for (listener in wrapper.listeners) {
                    wrapper.instance
                }
            }
            2 -> {
                // the listeners take no action for this event
                for (listener in wrapper.listeners) {
                    wrapper.instance
                }
            }
            3 -> {
                for (listener in wrapper.listeners) {
                    // Kind 3 is the only event forwarded to listeners, in list order.
                    listener.visitStart(wrapper.instance)
                }
            }
            else -> {
                // the listeners take no action for this event
                for (listener in wrapper.listeners) {
                    wrapper.instance
                }
            }
        }
    }
}
