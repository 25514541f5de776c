/*
 * Wraps a single ChatSignal as the messageData of a payload.
 */
package unnamed

data class Data(
    val messageData: ChatSignal,
)
